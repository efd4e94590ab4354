/*
 * Tests for 提案转办, where the office enters a proposal and assigns it at once. The test fills the 转办
 * form through pickers and text fields, attaches a file through the file picker, submits, and
 * reads the stored proposal back. The attach helper writes the file to Download, takes the picker
 * intent the form started for a result, and builds the picker from that intent. It then selects
 * the file, confirms, and hands the picker's result back to the form.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import com.ess.filepicker.FilePickerActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.TaInfoModel;
import com.td.android.dzta.ta.activity.cb.zb.view.TaZbActivity;
import com.td.android.dzta.ta.activity.main.TAMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Issue 11, job 6: the office enters a proposal and assigns it at once (提案转办), with an attachment. */
public class TransferTest extends OfficeJobTest {

    /** Picks the file in the FilePicker stand-in the screen starts and hands the result back. */
    private static void attach(TaZbActivity zb, String fileName) throws Exception {
        // The file is written into Download on external storage, with fixed UTF-8 text as its
        // content.
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        Files.write(new File(dir, fileName).toPath(), "转办材料".getBytes(StandardCharsets.UTF_8));
        zb.findViewById(R.id.choiceAttach).performClick();
        idle();
        // The click must have started an activity for a result, and it must be FilePickerActivity.
        ShadowActivity.IntentForResult request = shadowOf(zb).getNextStartedActivityForResult();
        assertEquals(FilePickerActivity.class.getName(), request.intent.getComponent().getClassName());
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, request.intent).setup().get();
        ListView list = find(picker.getWindow().getDecorView(), ListView.class);
        // The picker lists files in the background, so its list is polled until it has entries.
        waitFor("the file list", () -> list.getAdapter().getCount() > 0);
        int at = 0;
        // Finds the file by comparing the adapter items with the name. The file written above must
        // be listed.
        while (!fileName.equals(list.getAdapter().getItem(at))) {
            at++;
        }
        list.performItemClick(null, at, at);
        clickUp(withText(picker.getWindow().getDecorView(), "确定"));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Hands the result back with the original request intent, so the form treats it as the
        // answer to its own request.
        shadowOf(zb).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The name shows in the attachment area only after the upload, so this wait covers the
        // upload.
        waitFor("the uploaded file", () -> withText(zb.findViewById(R.id.attachLL), fileName) != null);
    }

    @Test
    public void transferEntersAndAssignsTheProposalWithItsAttachment() throws Exception {
        TAMainActivity main = signIn("office", "office123");
        TaZbActivity zb = tile(main, R.id.zbTaItem, TaZbActivity.class);
        // The proposer field starts as 提案委.
        assertEquals("提案委", text(zb, R.id.taz));
        pickUsers(zb, R.id.tazItem, "李四");
        // A picked user is shown with a trailing comma.
        assertEquals("李四,", text(zb, R.id.taz));
        // Taps the circle row again on every poll until a dialog titled 届次选择 appears.
        waitFor("the circles", () -> {
            zb.findViewById(R.id.tajcLL).performClick();
            idle();
            return org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                    && withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "届次选择") != null;
        });
        clickInDialog("第十四届二次会议");
        type(zb, R.id.ay, "关于转办公交线路的建议");
        type(zb, R.id.tanr, "建议增开学校公交专线。");
        pickUsers(zb, R.id.zbdwLL, "交通局");
        pickUsers(zb, R.id.xbdwLL, "财政局");
        // Picking 2025, 9, 30 is stored below as "2025-09-30".
        pickDate(zb, R.id.xbbjsjLL, 2025, 9, 30);
        type(zb, R.id.jbyj, "转交通局办理");
        attach(zb, "plan.pdf");
        // Submits through the action bar's right text button.
        zb.findViewById(R.id.actionBar_right_tv).performClick();
        waitForToast("操作成功");
        assertTrue(zb.isFinishing());

        // Finds the new proposal's id by its reason, since the form does not show the id.
        TaInfoModel.DataDTO pr = stored(main, idOf(main, "关于转办公交线路的建议"));
        // An entered-and-assigned proposal is stored with status 3, circle 2, sponsor "5" and
        // assist "4".
        assertEquals(3, pr.getStatus());
        assertEquals("8", pr.getProposer_id());
        assertEquals(2, pr.getCircles_id());
        assertEquals("5", pr.getSponsor_id());
        assertEquals("4", pr.getAssist_id());
        assertEquals("2025-09-30", pr.getAsk_complete_date());
        assertEquals("转交通局办理", pr.getAssign_opinion());
        assertEquals("plan.pdf", pr.getAttach_list().get(0).getName());
    }

    @Test
    public void transferTakesSpreadsheets() throws Exception {
        // Both spreadsheet kinds pass attach, whose own asserts on the picker and its wait for the
        // uploaded row are the whole check.
        TaZbActivity zb = tile(signIn("office", "office123"), R.id.zbTaItem, TaZbActivity.class);
        attach(zb, "统计表.xlsx");
        attach(zb, "明细表.xls");
    }
}
