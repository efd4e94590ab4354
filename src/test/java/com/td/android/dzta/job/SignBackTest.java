/*
 * Tests for the office's review of a sign-back, where a handling unit refuses to sign a proposal
 * assigned to it. The review helper makes unit "4" refuse, opens the sign-back list from its tile,
 * taps the row and opens the review screen. It passes the list screen back through a one-element
 * array, so later asserts can check that the row left. Approval, refusal and an empty submit are
 * checked on the screen and in the stored proposal. The last test covers the list's filter after a
 * reload and its shared list checks.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.TaInfoModel;
import com.td.android.dzta.ta.activity.jb.cbth.check.view.TaCbThCheckActivity;
import com.td.android.dzta.ta.activity.jb.cbth.list.view.TaCbThListActivity;
import com.td.android.dzta.ta.activity.main.TAMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Issue 11, job 8: the office approves or refuses a handling unit's sign-back (承办退回). */
public class SignBackTest extends OfficeJobTest {

    /** 财政局 (the sponsor) refuses to sign; the office opens its sign-back from the 承办退回 list. */
    private static TaCbThCheckActivity review(TAMainActivity main, String id, String reason, TaCbThListActivity[] list) {
        // The refusal reason sent here is the one the review screen must show in its reason field.
        as("4", main, (api, cb) -> api.refusQsTa(id, "不属于我局职责", cb));
        // The list screen is stored in the caller's array, because the helper can return only the
        // review screen.
        list[0] = tile(main, R.id.cbthItem, TaCbThListActivity.class);
        tapRow(list[0], reason);
        clickInDialog("审核");
        TaCbThCheckActivity check = opened(list[0], TaCbThCheckActivity.class);
        // Waits for the handling unit's name, which shows that the sign-back has loaded.
        waitFor("the sign-back", () -> "财政局".equals(text(check, R.id.cbdw)));
        assertEquals("不属于我局职责", text(check, R.id.thly));
        return check;
    }

    private static boolean listed(TaCbThListActivity list, String reason) {
        return row(list.findViewById(R.id.list), reason) != null;
    }

    /** The laid-out row of the list that shows the text, or null. */
    private static View row(RecyclerView rv, String text) {
        // Measures and lays out the RecyclerView at 1080×4000 pixels by hand so that it binds its
        // rows. Only rows that fit in that height are searched.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (withText(rv.getChildAt(i), text) != null) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void approvingGivesTheProposalNewUnitsAndTheRowLeaves() {
        TAMainActivity main = signIn("office", "office123");
        String id = assigned(main, "关于承办退回通过的建议");
        TaCbThListActivity[] list = new TaCbThListActivity[1];
        TaCbThCheckActivity check = review(main, id, "关于承办退回通过的建议", list);
        // The new-unit rows stay hidden until a decision is chosen.
        assertEquals(View.GONE, check.findViewById(R.id.zbdwLL).getVisibility());
        pick(check, R.id.spztLL, "通过");
        // Choosing 通过 shows them, with the assist field prefilled.
        assertEquals(View.VISIBLE, check.findViewById(R.id.zbdwLL).getVisibility());
        assertEquals("交通局", text(check, R.id.xbdw));
        pickUsers(check, R.id.zbdwLL, "交通局");
        // Stored below as an empty assist id.
        pickUsers(check, R.id.xbdwLL, "交通局"); // the proposed assist is checked: a tap drops it
        type(check, R.id.spyj, "改由交通局主办");
        // Submits through the action bar's right text button.
        check.findViewById(R.id.actionBar_right_tv).performClick();
        waitForToast("操作成功");
        assertTrue(check.isFinishing());
        idle();
        // After the screen closes and queued work runs, the handled sign-back is no longer in the
        // list.
        assertTrue(!listed(list[0], "关于承办退回通过的建议"));

        TaInfoModel.DataDTO pr = stored(main, id);
        // "5" is the sponsor id that TransferTest also stores when 交通局 is picked, so the new
        // handling unit was stored.
        assertEquals("5", pr.getSponsor_id());
        assertEquals("", pr.getAssist_id());
        // The status after an approved sign-back is 3.
        assertEquals(3, pr.getStatus());
    }

    @Test
    public void refusingLeavesTheUnitsAndTheRowLeaves() {
        TAMainActivity main = signIn("office", "office123");
        String id = assigned(main, "关于承办退回拒绝的建议");
        TaCbThListActivity[] list = new TaCbThListActivity[1];
        TaCbThCheckActivity check = review(main, id, "关于承办退回拒绝的建议", list);
        pick(check, R.id.spztLL, "拒绝");
        // A refusal keeps the unit rows hidden.
        assertEquals(View.GONE, check.findViewById(R.id.zbdwLL).getVisibility());
        type(check, R.id.spyj, "属于财政局职责");
        check.findViewById(R.id.actionBar_right_tv).performClick();
        waitForToast("操作成功");
        idle();
        assertTrue(!listed(list[0], "关于承办退回拒绝的建议"));
        // Refusing leaves the sponsor as "4", the unit that refused.
        assertEquals("4", stored(main, id).getSponsor_id());
    }

    @Test
    public void submitWithoutDecisionShowsTheServersMessage() {
        TAMainActivity main = signIn("office", "office123");
        String id = assigned(main, "关于承办退回未审的建议");
        TaCbThListActivity[] list = new TaCbThListActivity[1];
        TaCbThCheckActivity check = review(main, id, "关于承办退回未审的建议", list);
        // Submits with no decision: the server's message must show, and the screen must stay open.
        check.findViewById(R.id.actionBar_right_tv).performClick();
        waitForToast("请选择审核结果");
        assertTrue(!check.isFinishing());
    }

    @Test
    public void signBackListTagsReusedRowsOffersEachCircleOnceAndEndsAFailedRefresh() {
        TAMainActivity main = signIn("office", "office123");
        // Two sign-backs; only the second gets a recommendation type.
        String plain = assigned(main, "关于退回无推荐的建议"), typed = assigned(main, "关于退回有推荐的建议");
        as("4", main, (api, cb) -> api.refusQsTa(plain, "不属于我局职责", cb));
        as("4", main, (api, cb) -> api.refusQsTa(typed, "不属于我局职责", cb));
        ListTestBase.recommend(typed, "重点提案");
        TaCbThListActivity list = tile(main, R.id.cbthItem, TaCbThListActivity.class);
        waitFor("the sign-backs", () -> ListTestBase.rows(list) >= 2);
        // Row 1 must hold the sign-back without a recommendation.
        assertEquals("关于退回无推荐的建议", ListTestBase.rowTitle(list, 1));
        // After a second load the filter still offers each circle once.
        ListTestBase.pullToRefresh(list);
        // Opens the filter and taps its circle row, which opens the circle choice dialog.
        clickUp(ListTestBase.openFilter(list).findViewById(R.id.jcLL));
        waitFor("the circles", () -> inShownDialog("第十四届一次会议") != null);
        // Counts the dialog's texts that equal the circle name; a count of 1 means the reload did
        // not add the circles again.
        assertEquals(1, texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream()
                .filter(t -> "第十四届一次会议".contentEquals(t.getText())).count());
        // Closes the dialog before the shared checks.
        ShadowDialog.getLatestDialog().dismiss();
        ListTestBase.checkReusedTagAndFailedRefresh(list);
    }
}
