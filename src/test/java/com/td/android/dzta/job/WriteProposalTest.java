/*
 * Walks a member through writing a proposal on the create form and follows it into other accounts'
 * lists. The main test puts two files on external storage, fills the form and picks a seconder. It
 * uploads both files through pickFiles, views one and removes the other, then submits. It checks
 * the detail screen and the lists seen by the seconder and the office account. Other tests cover a
 * picked proposer's contact fields, a submit the server refuses, and a double tap that must store
 * only one proposal. pickFiles drives the file picker activity itself and hands its result back to
 * the form.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.ess.filepicker.FilePickerActivity;
import com.lzy.okgo.OkGo;
import com.td.android.dzta.AppTestBase;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.ta.activity.ta.create.view.TaCreateActivity;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.ta.list.view.TaListActivity;
import com.td.android.dzta.ta.activity.ta.myfy.view.TaMyFyListActivity;
import com.td.android.dzta.ta.activity.ta.mylx.view.TaMyLxListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Issue 10, job 1: a member writes a proposal in TaCreateActivity. */
public class WriteProposalTest extends AppTestBase {

    @Test
    public void memberWritesAProposalWithSecondersAndFiles() throws Exception {
        // Kept so it can be compared with the file the viewer downloads.
        byte[] plan = "方案正文".getBytes(StandardCharsets.UTF_8);
        // Both files go into external storage's Download folder, where pickFiles expects the
        // picker to list them.
        putOnStorage("方案.pdf", plan);
        putOnStorage("附表.xls", "附表".getBytes(StandardCharsets.UTF_8));
        TAMainActivity main = signIn("zhangsan", "member123");
        TaCreateActivity create = tile(main, R.id.cteateTaItem, TaCreateActivity.class);
        // The contact fields arrive after the form opens, so the wait on the workplace field comes
        // before any of them is read.
        waitFor("the proposer's contact fields", () -> "第一中学".equals(text(create, R.id.gzdw)));
        assertEquals("撰写建议提案", text(create, R.id.actionBarTitle));
        assertEquals("张三", text(create, R.id.taz));
        assertEquals("学府路3号", text(create, R.id.txdz));
        assertEquals("0100-3000007", text(create, R.id.dwdh));
        assertEquals("0100-4000007", text(create, R.id.zzdh));
        assertEquals("13800000007", text(create, R.id.sjhm));

        // Seconders: only members (role 26) are offered.
        clickUp(create.findViewById(R.id.fyrLL));
        clickInDialog("李四");
        assertNull(inShownDialog("财政局"));
        clickInDialog("确定");
        // Picking a seconder fills the seconder field, with a trailing comma, and leaves the
        // proposer and workplace fields unchanged.
        assertEquals("李四,", text(create, R.id.fyr));
        assertEquals("张三", text(create, R.id.taz));
        assertEquals("第一中学", text(create, R.id.gzdw));

        clickUp(create.findViewById(R.id.tajcLL));
        clickInDialog("第十四届二次会议");
        clickUp(create.findViewById(R.id.talyLL));
        clickInDialog("界别提案");
        ((EditText) create.findViewById(R.id.ay)).setText("关于建设社区图书室的建议");
        ((EditText) create.findViewById(R.id.tanr)).setText("建议每个社区配建图书室。");
        clickUp(create.findViewById(R.id.autoTemp));
        // The template button indents the body by two spaces: "建议每个社区配建图书室。" becomes "
        // 建议每个社区配建图书室。", the text the detail screen shows later.
        assertEquals("  建议每个社区配建图书室。", text(create, R.id.tanr));
        ((EditText) create.findViewById(R.id.jycbdw)).setText("文化局");

        // Files chosen in the picker are uploaded and listed; one is viewed, the other removed.
        pickFiles(create, "方案.pdf", "附表.xls");
        // The second file's name appearing in the list shows that both chosen files are listed.
        waitForText(create, "附表.xls");
        clickUp(withText(create.getWindow().getDecorView(), "方案.pdf"));
        clickInDialog("查看");
        File downloaded = new File(Environment.getExternalStorageDirectory(),
                "Android/data/com.td.android.slmdb2/downloads/方案.pdf");
        waitFor("the viewer", () -> {
            Intent viewer = shadowOf(create).getNextStartedActivity();
            return viewer != null && Intent.ACTION_CHOOSER.equals(viewer.getAction());
        });
        // Choosing "查看" on a listed file downloads it into the app's downloads folder and opens a
        // chooser. The downloaded bytes must match what was put on storage.
        assertArrayEquals(plan, Files.readAllBytes(downloaded.toPath()));
        clickUp(withText(create.getWindow().getDecorView(), "附表.xls"));
        clickInDialog("删除");
        waitFor("the confirm popup", () -> inShownDialog("是否删除文件") != null);
        clickInDialog("确定");
        // Deleting asks for confirmation first, and the name leaves the list only after "确定".
        waitFor("the removed file gone", () -> withText(create.getWindow().getDecorView(), "附表.xls") == null);

        clickUp(create.findViewById(R.id.actionBar_right_tv));
        waitForToast("创建成功");
        // A successful submit closes the form.
        assertTrue(create.isFinishing());

        // It shows in the proposer's and the seconder's lists, and in the office's pending list.
        TaMyLxListActivity mine = tile(main, R.id.myTaList, TaMyLxListActivity.class);
        TaInfoActivity info = openRow(mine, "关于建设社区图书室的建议");
        waitForText(info, "  建议每个社区配建图书室。");
        assertNotNull(withText(info.getWindow().getDecorView(), "第十四届二次会议"));
        assertNotNull(withText(info.getWindow().getDecorView(), "李四"));
        assertNotNull(withText(info.getWindow().getDecorView(), "联名提案(提案来源：界别提案)"));
        assertNotNull(withText(info.getWindow().getDecorView(), "方案.pdf"));
        // The detail screen shows what was filled in, and only the file that was kept.
        assertNull(withText(info.getWindow().getDecorView(), "附表.xls"));

        // Signing in as the seconder shows the proposal in the seconded list, and the office
        // account sees it as pending.
        TaMyFyListActivity seconded = tile(signIn("lisi", "member123"), R.id.myFyTaList, TaMyFyListActivity.class);
        waitForText(seconded, "关于建设社区图书室的建议");
        TaListActivity pending = tile(signIn("office", "office123"), R.id.waitDoList, TaListActivity.class);
        waitForText(pending, "关于建设社区图书室的建议");
    }

    @Test
    public void aPickedProposerBringsTheirContactFieldsAndLeadsTheProposal() {
        TAMainActivity main = signIn("zhangsan", "member123");
        TaCreateActivity create = tile(main, R.id.cteateTaItem, TaCreateActivity.class);
        waitFor("the writer's contact fields", () -> "第一中学".equals(text(create, R.id.gzdw)));
        pickUsers(create, R.id.tazItem, "李四");
        // Picking another member as proposer replaces the contact fields with that member's, and
        // the proposal then appears in that member's own list.
        waitFor("the proposer's contact fields", () -> "人民医院".equals(text(create, R.id.gzdw)));
        assertEquals("李四", text(create, R.id.taz));
        assertEquals("健康路5号", text(create, R.id.txdz));
        assertEquals("13800000008", text(create, R.id.sjhm));
        ((EditText) create.findViewById(R.id.ay)).setText("关于改善医院停车的建议");
        clickUp(create.findViewById(R.id.actionBar_right_tv));
        waitForToast("创建成功");

        TaMyLxListActivity led = tile(signIn("lisi", "member123"), R.id.myTaList, TaMyLxListActivity.class);
        TaInfoActivity info = openRow(led, "关于改善医院停车的建议");
        waitForText(info, "健康路5号");
    }

    @Test
    public void aRefusedProposalShowsTheServersMessageAndStaysOpen() {
        TaCreateActivity create = tile(signIn("zhangsan", "member123"), R.id.cteateTaItem, TaCreateActivity.class);
        waitFor("the contact fields", () -> "第一中学".equals(text(create, R.id.gzdw)));
        clickUp(create.findViewById(R.id.actionBar_right_tv));
        // Submitting with the reason left empty brings up the refusal message as a toast, and the
        // form stays open.
        waitForToast("请填写案由");
        assertFalse(create.isFinishing());
    }

    static void putOnStorage(String name, byte[] bytes) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        // Files.write creates the file or overwrites one of the same name. mkdirs just above
        // covers a missing folder.
        Files.write(new File(dir, name).toPath(), bytes);
    }

    /** Taps 选择附件, checks the files in the FilePicker stand-in and confirms. */
    static void pickFiles(Activity form, String... names) {
        clickUp(form.findViewById(R.id.choiceAttach));
        idle();
        // The form starts the picker for a result. Robolectric only records that request, so the
        // test builds the picker from the same intent and later delivers its result itself.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(FilePickerActivity.class.getName(), request.intent.getComponent().getClassName());
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, request.intent).setup().get();
        // names must hold at least one entry, since the wait reads names[0].
        waitFor("the picker's files", () -> withText(picker.getWindow().getDecorView(), names[0]) != null);
        // Reaches the file list by position: the second child of the content view's first child. A
        // change to the picker's layout breaks this lookup.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        for (String name : names) {
            // Each name is matched against every list item and tapped on a match. A name that is
            // not listed is skipped without failing.
            for (int i = 0; i < list.getCount(); i++) {
                if (name.equals(list.getItemAtPosition(i))) {
                    list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                }
            }
        }
        clickUp(withText(picker.getWindow().getDecorView(), "确定"));
        // Delivers the picker's result code and data to the form as if the picker had returned, so
        // the form handles the chosen files.
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void aSecondSubmitTapBeforeTheAnswerCreatesNoDuplicate() {
        TAMainActivity main = signIn("zhangsan", "member123");
        TaCreateActivity create = tile(main, R.id.cteateTaItem, TaCreateActivity.class);
        waitFor("the contact fields", () -> "第一中学".equals(text(create, R.id.gzdw)));
        ((EditText) create.findViewById(R.id.ay)).setText("关于增设自行车道的建议");
        clickUp(create.findViewById(R.id.actionBar_right_tv));
        // The second tap comes before any answer arrives, and still only one proposal may be
        // created.
        clickUp(create.findViewById(R.id.actionBar_right_tv));
        waitForToast("创建成功");
        // Waiting until OkGo has no running calls lets a second request, if one was sent, finish
        // before the list is counted.
        waitFor("every request answered", () -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // idOf asserts that the list holds exactly one proposal with this reason.
        idOf(main, "关于增设自行车道的建议");
    }
}
