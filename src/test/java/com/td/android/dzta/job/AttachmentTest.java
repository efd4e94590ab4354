/*
 * Checks attachments end to end. Files are uploaded through the local server, attached to a
 * proposal and to a unit's reply, then tapped in the detail's tabs. Each tap downloads into
 * DOWNLOADS under external storage and opens by extension: pictures in ImagePagerActivity, videos
 * in PlayVideoActivity, documents through a chooser, and other kinds as a toast. A second test
 * calls TaApi.downFile directly to see its progress texts and its failure path.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnDownFileCallBack;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.view.PlayVideoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Issue 9, job 2: an attachment in the detail downloads into the downloads folder and opens by kind. */
public class AttachmentTest extends ProposalSteps {

    /**
     * The path is relative and is appended to the external storage directory by downloaded().
     * viewed() expects it at the end of the content URI's path.
     */
    static final String DOWNLOADS = "/Android/data/com.td.android.slmdb2/downloads/";
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    @Test
    public void attachmentsOfBothTabsDownloadAndOpenByTheirKind() throws Exception {
        String reason = "关于建设城市绿道的建议";
        TAMainActivity office = signIn("office", "office123");
        String ids = upload(office, file("照片.png", PNG), file("报告.pdf", "%PDF-1.4".getBytes("UTF-8")),
                file("视频.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}), file("说明.txt", "说明".getBytes("UTF-8")));
        // czj, the handling account, then signs for the proposal and replies with its own uploaded
        // file, so the reply tab has one attachment.
        String id = assignedToCzj(reason, ids);
        TAMainActivity czj = signIn("czj", "unit123");
        String replyFile = upload(czj, file("答复.docx", "docx".getBytes("UTF-8")));
        ok("签收", cb -> new TaApi(czj).qsTa(id, "赵科长", "科长", "办公室", "", "", cb));
        ok("回复", cb -> new TaApi(czj).replyData(id, "财政局", "", "", "", "", "", "", "已办", replyFile, "主办", cb));

        // Office signs in again so the detail opens in the office session rather than czj's.
        // 说明.txt is polled as the last attachment uploaded.
        TaInfoActivity detail = openDetail(signIn("office", "office123"), false, reason);
        View content = tab(detail, 0);
        waitFor("the attachments", () -> withText(content, "说明.txt") != null);

        clickUp(withText(content, "照片.png"));
        // The popup must be up right after the tap, before the download ends, so the check runs
        // without idling first.
        assertFalse("the download shows its progress popup", busy().isEmpty());
        String picture = started(detail, ImagePagerActivity.class).getStringArrayListExtra("image_urls").get(0);
        assertEquals(downloaded("照片.png").getPath(), picture);
        // The downloaded file must hold exactly the uploaded bytes.
        assertArrayEquals(PNG, Files.readAllBytes(downloaded("照片.png").toPath()));

        clickUp(withText(content, "报告.pdf"));
        assertTrue(viewed(detail).endsWith(DOWNLOADS + "报告.pdf"));

        clickUp(withText(content, "视频.mp4"));
        assertEquals(downloaded("视频.mp4").getPath(), started(detail, PlayVideoActivity.class).getStringExtra("url"));

        clickUp(withText(content, "说明.txt"));
        // An unsupported kind only shows a toast, but the file is still downloaded first.
        waitForToast("文件格式不支持");
        assertTrue(downloaded("说明.txt").isFile());

        View reply = tab(detail, 1);
        waitFor("the reply's attachment", () -> withText(reply, "答复.docx") != null);
        clickUp(withText(reply, "答复.docx"));
        assertTrue(viewed(detail).endsWith(DOWNLOADS + "答复.docx"));
    }

    @Test
    public void aDownloadReportsItsProgressAndFailuresReachTheCaller() throws Exception {
        TAMainActivity office = signIn("office", "office123");
        byte[] big = new byte[300 * 1024];
        // upload returns the id followed by a comma, so removing commas leaves the bare id used to
        // build the file's path on the server.
        String id = upload(office, file("大图.png", big)).replace(",", "");
        List<String> progress = new ArrayList<>();
        String[] end = {null};
        OnDownFileCallBack callBack = new OnDownFileCallBack() {
            @Override
            public void onSuccess(File file) {
                end[0] = file.getPath();
            }

            @Override
            public void onFail(String error) {
                end[0] = "fail";
            }

            @Override
            public void onProgress(String text) {
                progress.add(text);
            }
        };
        new TaApi(office).downFile("/uploads/" + id + "/" + id + ".png", "大图.png", callBack);
        waitFor("the download", () -> end[0] != null);
        assertEquals(downloaded("大图.png").getPath(), end[0]);
        // The last progress text uses the byte count with a KB label. With 300*1024 = 307200 bytes
        // it reads "进度\n307200KB/307200KB".
        assertEquals("进度\n" + big.length + "KB/" + big.length + "KB", progress.get(progress.size() - 1));

        end[0] = null;
        new TaApi(office).downFile("/uploads/9999/none.png", "none.png", callBack);
        waitFor("the failed download", () -> end[0] != null);
        assertEquals("fail", end[0]);
        // A failed download must reach onFail and leave no file under the name asked for.
        assertTrue(!downloaded("none.png").exists());
    }

    static File downloaded(String name) {
        return new File(Environment.getExternalStorageDirectory().getPath() + DOWNLOADS + name);
    }

    /** The path of the file FileViewer offers to the apps that can view it (through a chooser). */
    static String viewed(Activity from) {
        // The chooser names no activity class, so this check takes the next started intent from
        // the application first, then from the activity, without a type filter.
        Intent[] chooser = {null};
        waitFor("the chooser", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            chooser[0] = next != null ? next : shadowOf(from).getNextStartedActivity();
            return chooser[0] != null;
        });
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent view = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The wrapped view intent must carry a content URI from the app's own provider authority,
        // not a file path.
        assertEquals("com.td.android.dzta.provider", view.getData().getAuthority());
        return view.getData().getPath();
    }
}
