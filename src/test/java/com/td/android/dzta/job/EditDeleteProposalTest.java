/*
 * Tests the proposer's edit and delete through the detail's 操作 menu. Edit loads the stored
 * proposal into the form, then saves changed fields, replaced attachments and a new proposer, and
 * the open detail reloads. Delete drops the row from the open list and from the server. A proposal
 * past review offers neither action. An edit whose proposal cannot load shows an error and closes.
 * Screens are reached through tile and openRow, and extra proposals are filed with createDeal
 * through as.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.td.android.dzta.AppTestBase;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.ta.activity.ta.change.view.TaChangeActivity;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.ta.mylx.view.TaMyLxListActivity;

import org.junit.Test;

/** Issue 10, jobs 2 and 3: the proposer edits and deletes a proposal from its detail's 操作 menu. */
public class EditDeleteProposalTest extends AppTestBase {

    @Test
    public void editSavesTheChangesAndReloadsTheContentTab() {
        TaMyLxListActivity mine = tile(signIn("zhangsan", "member123"), R.id.myTaList, TaMyLxListActivity.class);
        TaInfoActivity info = openRow(mine, "关于加强校园周边交通安全的建议");
        // The content is stored with two leading spaces, and the detail shows it unchanged.
        waitForText(info, "  建议在学校周边增设减速带和护学岗。");
        menu(info, "编辑提案");
        TaChangeActivity change = opened(info, TaChangeActivity.class);
        // The form fills from the server after it opens, so the reason field is awaited before any
        // field is read.
        waitFor("the stored proposal", () -> "关于加强校园周边交通安全的建议".equals(text(change, R.id.ay)));
        assertEquals("修改建议提案", text(change, R.id.actionBarTitle));
        assertEquals("张三", text(change, R.id.taz));
        assertEquals("第一中学", text(change, R.id.gzdw));
        assertEquals("13800000007", text(change, R.id.sjhm));
        assertEquals("委员提案", text(change, R.id.taly));
        assertEquals("交通局", text(change, R.id.jycbdw));
        assertEquals("  建议在学校周边增设减速带和护学岗。", text(change, R.id.tanr));
        // The circle is awaited on its own, after the other fields have already been read.
        waitFor("the circle", () -> "第十四届一次会议".equals(text(change, R.id.tajc)));

        // A seconder pick leaves the proposer as it was.
        pickUsers(change, R.id.fyrLL, "李四");
        // Picked seconders are joined with a trailing comma, here one name followed by ",".
        assertEquals("李四,", text(change, R.id.fyr));
        clickUp(change.findViewById(R.id.tajcLL));
        clickInDialog("第十四届二次会议");
        ((EditText) change.findViewById(R.id.tanr)).setText("建议增设信号灯。");
        clickUp(change.findViewById(R.id.autoTemp));
        // The action bar's right text saves; the success toast is followed by the edit finishing.
        clickUp(change.findViewById(R.id.actionBar_right_tv));
        waitForToast("修改成功");
        assertTrue(change.isFinishing());

        // The detail, still open under the edit, reloads its content without being reopened.
        waitForText(info, "  建议增设信号灯。");
        assertNotNull(withText(info.getWindow().getDecorView(), "第十四届二次会议"));
        assertNotNull(withText(info.getWindow().getDecorView(), "李四"));
        assertNotNull(withText(info.getWindow().getDecorView(), "张三"));
    }

    @Test
    public void editReplacesTheAttachmentsTheOpenDetailLists() throws Exception {
        TAMainActivity main = signIn("zhangsan", "member123");
        // upload returns the id string for the two files, which createDeal takes as its attachment
        // argument.
        String ids = ProposalSteps.upload(main, ProposalSteps.file("甲.pdf", new byte[]{1}),
                ProposalSteps.file("乙.doc", new byte[]{2}));
        as("7", main, (api, done) -> api.createDeal("张三", "7", "", "", "", "", "", "", "", "关于更换附件的建议",
                "  内容。", ids, "委员提案", 1, "", "", done));
        TaInfoActivity info = openRow(tile(main, R.id.myTaList, TaMyLxListActivity.class), "关于更换附件的建议");
        waitForText(info, "乙.doc");
        menu(info, "编辑提案");
        TaChangeActivity change = opened(info, TaChangeActivity.class);
        waitForText(change, "乙.doc");
        // Tapping an attachment offers 删除, which then asks for confirmation before removing it.
        clickUp(withText(change.getWindow().getDecorView(), "乙.doc"));
        clickInDialog("删除");
        waitFor("the confirm popup", () -> inShownDialog("是否删除文件") != null);
        clickInDialog("确定");
        // An .xlsx file on storage is offered by the picker.
        WriteProposalTest.putOnStorage("丙.xlsx", new byte[]{3});
        WriteProposalTest.pickFiles(change, "丙.xlsx");
        waitForText(change, "丙.xlsx");
        clickUp(change.findViewById(R.id.actionBar_right_tv));
        waitForToast("修改成功");

        waitForText(info, "丙.xlsx");
        assertNull(withText(info.getWindow().getDecorView(), "乙.doc"));
        // Two attachments remain: the kept pdf and the newly picked xlsx.
        assertEquals(2, ((RecyclerView) info.findViewById(R.id.attachList)).getAdapter().getItemCount());
    }

    @Test
    public void deleteRemovesTheProposalFromTheServerAndTheList() {
        TAMainActivity main = signIn("zhangsan", "member123");
        as("7", main, (api, done) -> api.createDeal("张三", "7", "", "", "", "", "", "", "", "关于增设公交站点的建议",
                "  建议增设公交站点。", "", "委员提案", 1, "", "", done));
        TaMyLxListActivity mine = tile(main, R.id.myTaList, TaMyLxListActivity.class);
        TaInfoActivity info = openRow(mine, "关于增设公交站点的建议");
        menu(info, "删除提案");
        // The confirm popup follows the menu choice, so the test polls for it before confirming.
        waitFor("the confirm popup", () -> inShownDialog("是否确认删除提案？") != null);
        clickInDialog("确定");
        waitForToast("删除成功");
        assertTrue(info.isFinishing());
        // The list that is still open loses the row without being reloaded.
        waitFor("the row gone", () -> withText(mine.getWindow().getDecorView(), "关于增设公交站点的建议") == null);

        // A freshly opened list checks the server side; waiting for a seeded row first makes sure
        // it has loaded before absence is asserted.
        TaMyLxListActivity reloaded = tile(main, R.id.myTaList, TaMyLxListActivity.class);
        waitForText(reloaded, "关于加强校园周边交通安全的建议");
        assertNull(withText(reloaded.getWindow().getDecorView(), "关于增设公交站点的建议"));
    }

    @Test
    public void aProposalPastReviewCanNoLongerBeEditedOrDeleted() {
        TaMyLxListActivity mine = tile(signIn("lisi", "member123"), R.id.myTaList, TaMyLxListActivity.class);
        TaInfoActivity info = openRow(mine, "关于完善基层医疗设施的建议");
        // openMenu only shows the menu, so missing entries can be checked without picking any.
        openMenu(info);
        assertNotNull(inShownDialog("办理进度"));
        assertNull(inShownDialog("编辑提案"));
        assertNull(inShownDialog("删除提案"));
        assertNull(inShownDialog("反馈"));
    }

    @Test
    public void aPickedProposerLeadsTheEditedProposalAndASeconderPickLeavesTheProposer() {
        TaMyLxListActivity mine = tile(signIn("zhangsan", "member123"), R.id.myTaList, TaMyLxListActivity.class);
        TaInfoActivity info = openRow(mine, "关于加强校园周边交通安全的建议");
        menu(info, "编辑提案");
        TaChangeActivity change = opened(info, TaChangeActivity.class);
        waitFor("the stored proposal", () -> "关于加强校园周边交通安全的建议".equals(text(change, R.id.ay)));
        pickUsers(change, R.id.fyrLL, "李四");
        // settle after each pick lets the form update before the proposer field is read.
        settle();
        assertEquals("张三", text(change, R.id.taz));
        pickUsers(change, R.id.tazItem, "李四");
        settle();
        assertEquals("李四", text(change, R.id.taz));
        clickUp(change.findViewById(R.id.actionBar_right_tv));
        waitForToast("修改成功");
        // The proposal now shows in the picked proposer's own list.
        openRow(tile(signIn("lisi", "member123"), R.id.myTaList, TaMyLxListActivity.class), "关于加强校园周边交通安全的建议");
    }

    @Test
    public void anEditWhoseProposalFailsToLoadSaysItAndCloses() {
        TAMainActivity main = signIn("zhangsan", "member123");
        // Going offline before the screen starts makes its load fail, which shows the 未知错误 tip;
        // confirming it closes the screen.
        offline();
        TaChangeActivity change = start(TaChangeActivity.class, new Intent(main, TaChangeActivity.class).putExtra("taId", "1"));
        waitFor("the tip", () -> inShownDialog("未知错误") != null);
        clickInDialog("确定");
        assertTrue(change.isFinishing());
    }
}
