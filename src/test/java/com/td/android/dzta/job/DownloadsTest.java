/*
 * Tests the 我的 → 下载记录 screen against real files in the download folder. openDownloads writes four
 * files with modified times one minute apart, signs in, and opens the screen. row and rows force a
 * fixed layout so every row has a bound view, and more picks an entry from the 更多 menu. The tests
 * cover listing by kind, both sort orders, search, opening by kind, delete on long press, and a
 * reused row changing its kind.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.file.view.DownFileActivity;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.ta.activity.view.PlayVideoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Issue 9, job 3: 我的 → 下载记录 lists, sorts, searches, opens and deletes the downloaded files. */
public class DownloadsTest extends ProposalSteps {

    @Test
    public void listsTheDownloadsWithTheirKindAndSortsThemBothWays() throws Exception {
        DownFileActivity files = openDownloads();
        assertEquals("文件", withText(files.getWindow().getDecorView(), "文件").getText().toString());
        // Newest first; a pdf is not listed.
        assertEquals(List.of("照片.png", "现场.mp4", "方案.docx"), rows(files, R.id.name));
        // The time view holds the kind label on these rows, not a time.
        assertEquals(List.of("image", "avi", "doc"), rows(files, R.id.time));
        ImageView docIcon = row(files, 2).findViewById(R.id.image);
        // getCreatedFromResId tells which mipmap the icon was loaded from.
        assertEquals(R.mipmap.doc, shadowOf(docIcon.getDrawable()).getCreatedFromResId());

        // 降序 reverses the newest-first order, and 升序 brings it back.
        more(files, "降序");
        assertEquals(List.of("方案.docx", "现场.mp4", "照片.png"), rows(files, R.id.name));
        more(files, "升序");
        assertEquals(List.of("照片.png", "现场.mp4", "方案.docx"), rows(files, R.id.name));
    }

    @Test
    public void searchFindsFilesByNameAndATapOpensThemByKind() throws Exception {
        DownFileActivity files = openDownloads();
        more(files, "搜索");
        shows("搜索");
        // The search field is found by its type, as the dialog's only EditText.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("现场");
        clickInDialog("搜索");
        assertEquals(List.of("现场.mp4"), rows(files, R.id.name));
        clickUp(row(files, 0));
        // A video opens the player with the file's path in the url extra.
        assertTrue(started(files, PlayVideoActivity.class).getStringExtra("url").endsWith("/现场.mp4"));

        // An empty search lists every file again.
        more(files, "搜索");
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("");
        clickInDialog("搜索");
        // With the search cleared, row 0 is the image again; it opens in the picture viewer with
        // its path first in image_urls.
        clickUp(row(files, 0));
        assertTrue(started(files, ImagePagerActivity.class).getStringArrayListExtra("image_urls").get(0)
                .endsWith("/照片.png"));
        clickUp(row(files, 2));
        // A document is handed to an outside viewer; AttachmentTest.viewed reports the path it was
        // given.
        assertTrue(AttachmentTest.viewed(files).endsWith(AttachmentTest.DOWNLOADS + "方案.docx"));
    }

    @Test
    public void aLongPressAsksAndDeletesTheFile() throws Exception {
        DownFileActivity files = openDownloads();
        // performLongClick returns true only when a listener handled the long press.
        assertTrue(row(files, 1).performLongClick());
        shows("是否删除");
        clickInDialog("确定");
        waitForToast("删除成功");
        // The file itself must be gone from storage, not just its row.
        assertFalse(AttachmentTest.downloaded("现场.mp4").exists());
        assertEquals(List.of("照片.png", "方案.docx"), rows(files, R.id.name));

        // Cancelling keeps the file.
        assertTrue(row(files, 0).performLongClick());
        clickInDialog("取消");
        assertTrue(AttachmentTest.downloaded("照片.png").exists());
        assertEquals(2, rows(files, R.id.name).size());
    }

    /** Three downloads (and a pdf) a minute apart, then 我的 → 下载记录. */
    private static DownFileActivity openDownloads() throws Exception {
        // Files are written in array order, so 照片.png gets the latest time among the listed three,
        // and the pdf is written but never listed.
        String[] names = {"方案.docx", "现场.mp4", "照片.png", "报告.pdf"};
        for (int i = 0; i < names.length; i++) {
            File file = AttachmentTest.downloaded(names[i]);
            // mkdirs makes the download folder on first use.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), names[i].getBytes("UTF-8"));
            // Times start at one fixed instant and step by 60,000 ms: the docx gets the base, the
            // mp4 base + 60,000, the png base + 120,000, and the pdf base + 180,000. The result of
            // setLastModified is asserted because the call can fail without throwing.
            assertTrue(file.setLastModified(1_700_000_000_000L + i * 60_000L));
        }
        TAMainActivity main = signIn("zhangsan", "member123");
        clickUp(withText(main.findViewById(R.id.tabView), "我的"));
        idle();
        // downRecordRL sits on the 我的 tab, so that tab is shown and idled first.
        clickUp(main.findViewById(R.id.downRecordRL));
        DownFileActivity files = opened(main, DownFileActivity.class);
        idle();
        return files;
    }

    private static void more(DownFileActivity files, String item) {
        clickUp(withText(files.getWindow().getDecorView(), "更多"));
        clickInDialog(item);
        idle();
    }

    private static View row(DownFileActivity files, int position) {
        RecyclerView list = files.findViewById(R.id.list);
        // An exact 1080 × 1920 layout binds every row of these short lists, so
        // findViewHolderForAdapterPosition returns a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> rows(DownFileActivity files, int id) {
        RecyclerView list = files.findViewById(R.id.list);
        // Pending work runs before counting, so a list reloaded by search or sort is read in its
        // new state.
        idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(files, i);
            // Rows without the asked-for view are skipped, so the result can be shorter than the
            // item count.
            if (row.findViewById(id) != null) {
                texts.add(((android.widget.TextView) row.findViewById(id)).getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void anMp3ShowsItsKindOnAReusedRow() throws Exception {
        // The mp3 keeps its current modified time, later than the four back-dated files, so it
        // lists first.
        File song = AttachmentTest.downloaded("录音.mp3");
        song.getParentFile().mkdirs();
        Files.write(song.toPath(), new byte[]{1});
        DownFileActivity files = openDownloads();
        assertEquals("录音.mp3", rows(files, R.id.name).get(0));
        RecyclerView.Adapter adapter = ((com.yanzhenjie.recyclerview.SwipeRecyclerView) files.findViewById(R.id.list)).getOriginAdapter();
        // One holder is bound first to row 3 (the docx) and then to row 0, as a recycled view
        // would be. The mp3 row must then show the video kind and icon, not what the docx left
        // behind.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(files.findViewById(R.id.list), 0);
        adapter.bindViewHolder(holder, 3);
        adapter.bindViewHolder(holder, 0);
        assertEquals("avi", ((android.widget.TextView) holder.itemView.findViewById(R.id.time)).getText().toString());
        ImageView icon = holder.itemView.findViewById(R.id.image);
        assertEquals(R.mipmap.avi, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
