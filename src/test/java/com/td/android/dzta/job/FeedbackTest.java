/*
 * Robolectric tests of the proposer's feedback on a unit's reply, and of editing that feedback
 * later, driven through the real screens after signing in. The server state is set up first with
 * API calls such as qsTa, replyData and feedBackData. Each test then opens a list tile, opens the
 * proposal's detail from its row, and picks a menu entry to reach the feedback form. The option
 * rows are filled with choose, and the stored values are read back from a freshly opened detail.
 * Further tests cover the forms offline and the finished list's reused rows and failed pull.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.td.android.dzta.AppTestBase;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.ta.activity.ta.fk.change.view.TaFkChangeActivity;
import com.td.android.dzta.ta.activity.ta.fk.create.view.TaFkActivity;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.ta.mylx.view.TaMyLxListActivity;
import com.td.android.dzta.ta.activity.ybj.view.TaYbjListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

/** Issue 10, jobs 5 and 6: the proposer's feedback on the unit's reply, and its edit. */
public class FeedbackTest extends AppTestBase {

    @Test
    public void feedbackOnTheRepliedProposalFinishesIt() {
        TAMainActivity main = signIn("lisi", "member123");
        // Seed proposal 2 waits for 财政局 (user 4) to sign; the unit signs and replies.
        replyAsUnit(main, "2");
        // This tile opens the member's own list. After feedback the detail's menu no longer offers
        // 反馈, which is checked further down.
        TaMyLxListActivity mine = tile(main, R.id.myTaList, TaMyLxListActivity.class);
        TaInfoActivity info = openRow(mine, "关于完善基层医疗设施的建议");
        menu(info, "反馈");
        TaFkActivity fk = opened(info, TaFkActivity.class);
        // The header fields are filled only once the proposal has loaded. Waiting on the reason
        // field means the assertions below read loaded values.
        waitFor("the proposal", () -> "关于完善基层医疗设施的建议".equals(text(fk, R.id.ay)));
        assertEquals("提案反馈", text(fk, R.id.actionBarTitle));
        assertEquals("李四", text(fk, R.id.taz));
        assertEquals("1001", text(fk, R.id.tabh));
        assertEquals("第十四届一次会议", text(fk, R.id.tajc));
        // The four picks here and the opinion typed below are the exact values looked for on the
        // reopened detail at the end.
        choose(fk.findViewById(R.id.zqblyjfsLL), "部分采纳");
        choose(fk.findViewById(R.id.bltdLL), "较好");
        choose(fk.findViewById(R.id.bllsqkLL), "正在落实");
        choose(fk.findViewById(R.id.mycdLL), "基本满意");
        ((EditText) fk.findViewById(R.id.jtyj)).setText("希望加快进度");
        // The action bar's right text submits the form. On success the form shows the toast and
        // finishes.
        clickUp(fk.findViewById(R.id.actionBar_right_tv));
        waitForToast("操作成功");
        assertTrue(fk.isFinishing());

        // TaInfoFreshBus refreshed the flags: the menu now offers 反馈修改 instead of 反馈.
        openMenu(info);
        // Polling the shown dialog covers the delay before the refreshed flags change the menu.
        waitFor("the refreshed menu", () -> inShownDialog("反馈修改") != null);
        assertNull(inShownDialog("反馈"));
        clickInDialog("办理进度");

        // A newly opened list is used so that the row shows its status after the feedback, not the
        // one it had when the old list loaded.
        TaMyLxListActivity reloaded = tile(main, R.id.myTaList, TaMyLxListActivity.class);
        waitForText(reloaded, "已办结");
        TaInfoActivity again = openRow(reloaded, "关于完善基层医疗设施的建议");
        // Every stored choice and the opinion must appear on the detail. waitForText polls because
        // the detail loads its data after opening.
        for (String stored : new String[]{"部分采纳", "较好", "正在落实", "基本满意", "希望加快进度"}) {
            waitForText(again, stored);
        }
    }

    @Test
    public void editedFeedbackIsStored() {
        TAMainActivity main = signIn("zhangsan", "member123");
        // Seed proposal 1 of 张三 goes through review, assignment, signing and reply, and gets feedback.
        as("3", main, (api, done) -> api.taCheck("1", 0, "", "立案", "城建", "交通", "6", "政府办公室", "", "", "", "",
                "", "", "同意立案", done));
        // The assignment names user 4, 财政局, as sponsor, and replyAsUnit then signs and replies as
        // that unit.
        as("3", main, (api, done) -> api.getTaAssign("1", "4", "财政局", "2024-12-31", "", "", "", "请办理", done));
        replyAsUnit(main, "1");
        // These stored values (采纳, 好, 已落实, 满意, 很好) are what the edit form must show before
        // anything is changed.
        as("7", main, (api, done) -> api.feedBackData("1", "采纳", "好", "已落实", "满意", "很好", done));

        TaMyLxListActivity mine = tile(main, R.id.myTaList, TaMyLxListActivity.class);
        TaInfoActivity info = openRow(mine, "关于加强校园周边交通安全的建议");
        menu(info, "反馈修改");
        TaFkChangeActivity change = opened(info, TaFkChangeActivity.class);
        // The wait covers both the stored feedback and the proposal header, so neither set of
        // assertions below reads an unfilled field.
        waitFor("the stored feedback and its proposal", () -> "很好".equals(text(change, R.id.jtyj))
                && "关于加强校园周边交通安全的建议".equals(text(change, R.id.ay)));
        assertEquals("提案回复修改", text(change, R.id.actionBarTitle));
        assertEquals("采纳", text(change, R.id.zqblyjfs));
        assertEquals("好", text(change, R.id.bltd));
        assertEquals("已落实", text(change, R.id.bllsqk));
        assertEquals("满意", text(change, R.id.mycd));

        // The 落实情况 row offers its own list (ls_select), not the attitude one.
        clickUp(change.findViewById(R.id.bllsqkLL));
        waitFor("the 落实 options", () -> inShownDialog("正在落实") != null);
        assertNull(inShownDialog("较好"));
        clickInDialog("正在落实");
        // Only 落实情况, 满意度 and the text change, while 采纳 and 好 stay. The detail must therefore show
        // a mix of old and new values.
        choose(change.findViewById(R.id.mycdLL), "不满意");
        ((EditText) change.findViewById(R.id.jtyj)).setText("落实偏慢");
        clickUp(change.findViewById(R.id.actionBar_right_tv));
        waitForToast("操作成功");
        assertTrue(change.isFinishing());

        TaInfoActivity again = openRow(tile(main, R.id.myTaList, TaMyLxListActivity.class), "关于加强校园周边交通安全的建议");
        for (String stored : new String[]{"采纳", "好", "正在落实", "不满意", "落实偏慢"}) {
            waitForText(again, stored);
        }
        // The old opinion 很好 must be gone, which shows the text was replaced rather than added to.
        assertNull(withText(again.getWindow().getDecorView(), "很好"));
    }

    /** 财政局 (user 4), the sponsor, signs the proposal and replies to it. */
    static void replyAsUnit(TAMainActivity main, String id) {
        // The signing call runs before the reply, since the proposal waits for the unit's
        // signature.
        as("4", main, (api, done) -> api.qsTa(id, "赵科长", "科长", "办公室", "0100-2000004", "13800000004", done));
        as("4", main, (api, done) -> api.replyData(id, "财政局", "办公室", "赵科长", "0100-2000004", "财字〔2024〕1号",
                "已解决或采纳", "关于提案的答复", "已按建议办理。", "", "主办", done));
    }

    /**
     * Taps the row to open its option dialog, then picks the named option there.
     */
    static void choose(View row, String option) {
        clickUp(row);
        clickInDialog(option);
    }

    @Test
    public void feedbackFormsShowAFailedOptionsLoadAndTheirRowsWaitForIt() {
        TAMainActivity main = signIn("lisi", "member123");
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver go into the list instead of the default handler. A
        // crash from tapping a row whose options failed to load is caught this way and must leave
        // the list empty.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // With the server unreachable, both forms fail to load their option lists and show
            // 未知错误.
            offline();
            TaFkActivity fk = start(TaFkActivity.class, new Intent(main, TaFkActivity.class).putExtra("taId", "2"));
            waitForToast("未知错误");
            // Tapping the satisfaction row before its options exist must not throw. Any error it
            // raises would land in crashes.
            clickUp(fk.findViewById(R.id.mycdLL));
            // Clearing the first toast means the next waitForToast can only match the change
            // form's own error.
            ShadowToast.reset();
            TaFkChangeActivity change = start(TaFkChangeActivity.class, new Intent(main, TaFkChangeActivity.class).putExtra("taId", "2"));
            waitForToast("未知错误");
            clickUp(change.findViewById(R.id.bltdLL));
            // The stored feedback did not load either: confirming the tip closes the screen.
            clickInDialog("确定");
            assertTrue(change.isFinishing());
        } finally {
            // The default handler is restored even when an assertion fails, so later tests run
            // with the usual error handling.
            RxJavaPlugins.setErrorHandler(null);
        }
        // On a device a tap's uncaught error ends the app.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    @Test
    public void finishedListTagsReusedRowsAndEndsAFailedRefresh() {
        TAMainActivity main = signIn("office", "office123");
        // Each handed-over proposal is signed, replied to and given feedback, which places it on
        // the finished list opened below.
        for (String id : ListTestBase.transform("反馈后推荐", 2)) {
            replyAsUnit(main, id);
            as("7", main, (api, done) -> api.feedBackData(id, "采纳", "好", "已落实", "满意", "", done));
        }
        clickUp(main.findViewById(R.id.ybLL));
        TaYbjListActivity list = opened(main, TaYbjListActivity.class);
        waitFor("the finished rows", () -> ListTestBase.rows(list) >= 2);
        // Only row 0 is recommended, leaving row 1 untagged. The pull reloads the list so row 0
        // carries the type the reuse check expects.
        ListTestBase.recommend(idOf(main, ListTestBase.rowTitle(list, 0)), "重点提案");
        ListTestBase.pullToRefresh(list);
        ListTestBase.checkReusedTagAndFailedRefresh(list);
    }
}
