/*
 * Checks the proposal detail screen. Its three tabs are filled from server data once the unit has
 * signed and replied and the proposer has given feedback. Its 操作 menu lists the actions the server
 * grants per role and state, and each entry starts its screen. Return-to-draft and delete both
 * finish the detail, and a stale screen's delete shows the server's refusal. Its tabs keep their
 * data across activity recreation. Helpers such as openDetail, menu and assignedToCzj come from
 * ProposalSteps. Each test signs in the accounts it needs in turn and drives the server through
 * TaApi as them.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.ta.activity.check.check.create.view.TaCheckCreateActivity;
import com.td.android.dzta.ta.activity.check.ps.view.LeaderPsActivity;
import com.td.android.dzta.ta.activity.check.tj.view.TjtaActivity;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.ta.progress.view.TaProgressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Issue 9, job 1: the proposal detail, its three tabs and its 操作 menu. */
public class DetailTest extends ProposalSteps {

    /**
     * A seeded proposal that waits for the unit's signature.
     */
    private static final String SEEDED = "关于完善基层医疗设施的建议";

    @Test
    public void detailShowsTheThreeTabsFilledFromTheServer() {
        String reason = "关于公交站台加装雨棚的建议";
        // assignedToCzj returns the id of a new proposal already handed to the unit, ready for it
        // to sign.
        String id = assignedToCzj(reason, "");
        TAMainActivity czj = signIn("czj", "unit123");
        // Sign, reply and feedback run in this order, each as the account allowed to do it, so all
        // three tabs have content.
        ok("签收", cb -> new TaApi(czj).qsTa(id, "赵科长", "科长", "办公室", "0100-2000004", "13800000004", cb));
        ok("回复", cb -> new TaApi(czj).replyData(id, "财政局", "办公室", "赵科长", "0100-2000004", "财复〔2026〕1号",
                "已解决或采纳", "答复", "已在十处站台加装雨棚。", "", "主办", cb));
        TAMainActivity zhangsan = signIn("zhangsan", "member123");
        ok("反馈", cb -> new TaApi(zhangsan).feedBackData(id, "采纳", "好", "已落实", "满意", "感谢答复", cb));

        TaInfoActivity detail = openDetail(signIn("office", "office123"), false, reason);

        assertEquals("详情", withText(detail.getWindow().getDecorView(), "详情").getText().toString());
        TabLayout tabs = detail.findViewById(R.id.mytab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("提案内容", tabs.getTabAt(0).getText().toString());
        assertEquals("承办单位回复", tabs.getTabAt(1).getText().toString());
        assertEquals("提案反馈", tabs.getTabAt(2).getText().toString());
        assertEquals("张三", text(tab(detail, 0), R.id.taz));
        assertEquals("第一中学", text(tab(detail, 0), R.id.gzdw));
        assertEquals("第十四届一次会议", text(tab(detail, 0), R.id.jc));
        // Trimmed so that whitespace the view keeps around the content does not affect the match.
        assertEquals("内容：" + reason, text(tab(detail, 0), R.id.tanr).trim());
        assertEquals("立案", text(tab(detail, 0), R.id.lalx));
        assertEquals(List.of("提案委", "2026-12-31", "请认真办理", "财政局"), List.of(text(tab(detail, 0), R.id.jbdw),
                text(tab(detail, 0), R.id.yqwcrq), text(tab(detail, 0), R.id.jbyj), text(tab(detail, 0), R.id.zbdw)));
        // The reply and feedback tabs fill asynchronously, so their fields are polled until they
        // match instead of being read at once.
        waitFor("the reply tab", () -> text(tab(detail, 1), R.id.hfnr).equals("已在十处站台加装雨棚。"));
        assertEquals("主办", text(tab(detail, 1), R.id.bllx));
        assertEquals("财政局", text(tab(detail, 1), R.id.hfdw));
        assertEquals("财复〔2026〕1号", text(tab(detail, 1), R.id.wh));
        waitFor("the feedback tab", () -> text(tab(detail, 2), R.id.mycd).equals("满意"));
        assertEquals(reason, text(tab(detail, 2), R.id.ay));
        assertEquals("采纳", text(tab(detail, 2), R.id.zqblyjfs));
        assertEquals("感谢答复", text(tab(detail, 2), R.id.jtyj));
    }

    @Test
    public void theMenuListsTheActionsTheServerGrantsByRoleAndState() {
        // The seeded proposal 2 waits for 财政局's signature; proposal 1 waits for review.
        assertEquals(List.of("操作", "办理进度", "签收", "拒绝签收"),
                menu(openDetail(signIn("czj", "unit123"), true, SEEDED)));
        assertEquals(List.of("操作", "办理进度", "领导批示"), menu(openDetail(signIn("leader", "leader123"), false, SEEDED)));
        String first = "关于加强校园周边交通安全的建议";
        // The first seeded proposal waits for review, so the office gets review, instruction,
        // recommendation and return-to-draft, while its proposer gets edit and delete.
        assertEquals(List.of("操作", "办理进度", "审查", "领导批示", "推荐", "退回草稿"),
                menu(openDetail(signIn("office", "office123"), true, first)));
        assertEquals(List.of("操作", "办理进度", "编辑提案", "删除提案"),
                menu(openDetail(signIn("zhangsan", "member123"), false, first)));
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        TaInfoActivity detail = openDetail(signIn("office", "office123"), true, "关于加强校园周边交通安全的建议");
        // Each pair holds a menu label and the screen it must start; every one must receive taId
        // "1", the first seeded proposal's id.
        Object[][] items = {{"办理进度", TaProgressActivity.class}, {"审查", TaCheckCreateActivity.class},
                {"领导批示", LeaderPsActivity.class}, {"推荐", TjtaActivity.class}};
        for (Object[] item : items) {
            menu(detail);
            clickInDialog((String) item[0]);
            // The unchecked cast is needed because the table holds plain Objects.
            @SuppressWarnings("unchecked")
            Intent intent = started(detail, (Class<? extends Activity>) item[1]);
            assertEquals("1", intent.getStringExtra("taId"));
        }
    }

    @Test
    public void returningToDraftRunsItsCallAndClosesTheDetail() {
        String reason = "关于增设社区图书室的建议";
        TAMainActivity zhangsan = signIn("zhangsan", "member123");
        // Filed fresh by the member, so the office can return it to draft without touching the
        // seeded proposals.
        ok("提交", cb -> new TaApi(zhangsan).createDeal("张三", "7", "第一中学", "学府路3号", "0100-3000007", "",
                "13800000007", "", "", reason, "  建议每个社区设一间图书室。", "", "委员提案", 1, "", "", cb));
        TAMainActivity office = signIn("office", "office123");
        TaInfoActivity detail = openDetail(office, true, reason);
        menu(detail);
        clickInDialog("退回草稿");
        shows("确认退回该提案");
        clickInDialog("确定");
        waitForToast("提案退回成功");
        assertTrue(detail.isFinishing());
        // A draft is its proposer's again: the office no longer lists it, its proposer may edit it.
        assertEquals(List.of("操作", "办理进度", "编辑提案", "删除提案"),
                menu(openDetail(signIn("zhangsan", "member123"), true, reason)));
    }

    @Test
    public void deletingAProposalRemovesItsRowAndARefusedActionShowsTheServersMessage() {
        String reason = "关于规范共享单车停放的建议";
        TAMainActivity zhangsan = signIn("zhangsan", "member123");
        ok("提交", cb -> new TaApi(zhangsan).createDeal("张三", "7", "第一中学", "学府路3号", "0100-3000007", "",
                "13800000007", "", "", reason, "  建议划定停放区。", "", "委员提案", 1, "", "", cb));
        Activity list = openList(zhangsan, false);
        // Two details of the same row are opened before deleting, so the first keeps the action
        // flags it loaded while the proposal still existed.
        TaInfoActivity stale = openLoaded(list, reason);
        TaInfoActivity detail = openLoaded(list, reason);
        menu(detail);
        clickInDialog("删除提案");
        shows("是否确认删除提案？");
        clickInDialog("确定");
        waitForToast("删除成功");
        assertTrue(detail.isFinishing());
        waitFor("the row to leave", () -> withText(list.getWindow().getDecorView(), reason) == null);
        // The other screen still holds the flags it loaded before the deletion.
        menu(stale);
        clickInDialog("删除提案");
        clickInDialog("确定");
        // The stale delete reaches the server for a proposal that is gone; its message is toasted
        // and the screen stays open.
        waitForToast("提案不存在");
        assertFalse(stale.isFinishing());
    }

    @Test
    public void theTabsKeepTheirProposalWhenTheSystemRecreatesTheDetail() {
        String reason = "关于延长图书馆开放时间的建议";
        String id = assignedToCzj(reason, "");
        TAMainActivity zhangsan = signIn("zhangsan", "member123");
        // Supplies the unit's reply text that the reply tab is awaited for below.
        FeedbackTest.replyAsUnit(zhangsan, id);
        as("7", zhangsan, (api, done) -> api.feedBackData(id, "采纳", "好", "已落实", "满意", "", done));
        // Built directly from an intent carrying taId rather than through a list, so its
        // controller can call recreate.
        ActivityController<TaInfoActivity> screen = Robolectric.buildActivity(TaInfoActivity.class,
                new Intent(zhangsan, TaInfoActivity.class).putExtra("taId", id)).setup();
        // settle lets the first instance finish loading before it is torn down.
        settle();
        // As after a rotation: the fragments are made anew by the system, from their saved arguments.
        TaInfoActivity detail = screen.recreate().get();
        waitFor("the content tab", () -> text(tab(detail, 0), R.id.ay).startsWith(reason));
        waitFor("the reply tab", () -> text(tab(detail, 1), R.id.hfnr).equals("已按建议办理。"));
        waitFor("the feedback tab", () -> text(tab(detail, 2), R.id.mycd).equals("满意"));
    }
}
