/*
 * Tests proposals that office filed with a review: assigning them from the detail's 交办 menu, and
 * the review and assignment screens started directly from an intent carrying taId. Each test
 * proposes and files its own proposal under a distinct reason, so helpers that look proposals up
 * by reason find exactly one. Results are checked twice: on screen, and through the stored record.
 * That record is expected to hold status 2 once filed, 3 once assigned and 1 once returned to
 * review. The units in the filed review are 财政局 as suggested sponsor and 交通局 as suggested
 * assistant.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.TaInfoModel;
import com.td.android.dzta.ta.activity.check.check.info.view.TaCheckInfoActivity;
import com.td.android.dzta.ta.activity.jb.jb.create.view.TaTJbActivity;
import com.td.android.dzta.ta.activity.jb.jb.info.view.TaTJbInfoActivity;
import com.td.android.dzta.ta.activity.jb.jb.update.view.TaTjbChangeActivity;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Issue 11, jobs 4 and 9: assignment, and the review/assignment screens no menu offers. */
public class AssignTest extends OfficeJobTest {

    /**
     * Opens the assignment screen from the detail's menu and checks that it repeats the filed
     * review. tabh is polled because that summary loads from the server after the screen starts.
     */
    private static TaTJbActivity assign(TAMainActivity main, String reason) {
        TaInfoActivity info = detail(main, reason);
        menu(info, "交办");
        TaTJbActivity jb = opened(info, TaTJbActivity.class);
        waitFor("the review summary", () -> !text(jb, R.id.tabh).isEmpty());
        assertEquals(reason, text(jb, R.id.ay));
        assertEquals("立案", text(jb, R.id.sfla));
        assertEquals("社会-教育", text(jb, R.id.tafl));
        assertEquals("同意立案", text(jb, R.id.scyj));
        assertEquals("财政局", text(jb, R.id.xwzbdw));
        assertEquals("交通局", text(jb, R.id.xwxbdw));
        return jb;
    }

    @Test
    public void assignHandsTheProposalToItsUnits() {
        TAMainActivity main = signIn("office", "office123");
        String id = propose(main, "关于交办提交的建议");
        file(main, id);
        TaTJbActivity jb = assign(main, "关于交办提交的建议");
        // The picks swap the suggested roles, sponsor 交通局 and assistant 财政局. This lets the detail
        // check below tell the assignment apart from the review.
        pickUsers(jb, R.id.zbdwLL, "交通局");
        pickUsers(jb, R.id.xbdwLL, "财政局");
        pickDate(jb, R.id.zbbjsjLL, 2025, 6, 30);
        pickDate(jb, R.id.xbbjsjLL, 2025, 5, 31);
        assertEquals("2025-06-30", text(jb, R.id.zbbjsj));
        type(jb, R.id.jbyj, "请抓紧办理");
        action(jb, "提交");
        sure();
        waitForToast("操作成功");
        assertTrue(jb.isFinishing());

        TaInfoModel.DataDTO pr = stored(main, id);
        assertEquals(3, pr.getStatus());
        // The ids follow the picks: 交通局 as sponsor is stored as "5", and 财政局 as assistant is
        // stored as "4".
        assertEquals("5", pr.getSponsor_id());
        assertEquals("4", pr.getAssist_id());
        assertEquals("2025-06-30", pr.getAsk_complete_date());
        assertEquals("2025-05-31", pr.getAsk_complete_date2());
        assertEquals("请抓紧办理", pr.getAssign_opinion());

        // The detail shows the assigned units, not the review's suggestion.
        TaInfoActivity detail = start(TaInfoActivity.class, new Intent(main, TaInfoActivity.class).putExtra("taId", id));
        // The detail is started fresh so it loads the assigned proposal. Its sponsor row must show
        // 交通局, the picked unit, where the review had suggested 财政局.
        waitFor("the assignment rows", () -> "交通局".equals(text(detail, R.id.zbdw)));
        assertEquals("财政局", text(detail, R.id.xbdw));
    }

    @Test
    public void returnToReviewFromTheAssignment() {
        TAMainActivity main = signIn("office", "office123");
        String id = propose(main, "关于退回审查的建议");
        file(main, id);
        TaTJbActivity jb = assign(main, "关于退回审查的建议");
        action(jb, "退回审查");
        sure();
        waitForToast("操作成功");
        // Returning to review takes the stored status from 3 back to 1, not to the filed status 2.
        assertEquals(1, stored(main, id).getStatus());
    }

    @Test
    public void assignWithoutSponsorShowsTheServersMessage() {
        TAMainActivity main = signIn("office", "office123");
        String id = propose(main, "关于未选主办的建议");
        file(main, id);
        TaTJbActivity jb = assign(main, "关于未选主办的建议");
        // With no sponsor picked, the screen is expected to show the server's refusal as a toast,
        // stay open and leave the proposal filed at status 2.
        action(jb, "提交");
        sure();
        waitForToast("请选择主办单位");
        assertTrue(!jb.isFinishing());
        assertEquals(2, stored(main, id).getStatus());
    }

    @Test
    public void theAssigningUnitMayAssignAHandlingUnitMayNot() {
        TAMainActivity main = signIn("zfb", "unit123");
        String id = propose(main, "关于交办单位交办的建议");
        file(main, id);
        // zfb's menu offers 交办 but not 审查编辑. The czj menu is opened on a detail started from the
        // application context after czj's sign-in replaces the session.
        TaInfoActivity info = detail(main, "关于交办单位交办的建议");
        android.view.View menu = openMenu(info);
        assertNotNull(withText(menu, "交办"));
        assertNull(withText(menu, "审查编辑"));

        TAMainActivity unit = signIn("czj", "unit123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaInfoActivity.class).putExtra("taId", id);
        assertNull(withText(openMenu(start(TaInfoActivity.class, intent)), "交办"));
    }

    @Test
    public void reviewDetailsShowTheStoredReview() {
        TAMainActivity main = signIn("office", "office123");
        String id = propose(main, "关于审查详情的建议");
        file(main, id);
        // position is passed along with taId as 0.
        TaCheckInfoActivity check = start(TaCheckInfoActivity.class,
                new Intent(main, TaCheckInfoActivity.class).putExtra("taId", id).putExtra("position", 0));
        // Both the review opinion and the proposal's reason are polled, because either field may
        // fill later than the other.
        waitFor("the review and its proposal", () -> "同意立案".equals(text(check, R.id.scyj))
                && "关于审查详情的建议".equals(text(check, R.id.ay)));
        assertEquals("立案", text(check, R.id.sfla));
        assertEquals("社会-教育", text(check, R.id.tafl));
        assertEquals("政府办公室", text(check, R.id.jbdw));
        assertEquals("财政局", text(check, R.id.jyzbdw));
        assertEquals("交通局", text(check, R.id.jyxbdw));
        // The proposal number shown must match the one stored for this id.
        assertEquals(stored(main, id).getProposal_no(), text(check, R.id.tabh));
    }

    @Test
    public void assignmentEditStoresTheUnitsAndDetailsShowThem() {
        TAMainActivity main = signIn("office", "office123");
        String id = propose(main, "关于交办编辑的建议");
        file(main, id);
        // The edit screen is started straight from taId, so the assignment is made without the
        // detail menu. Like the 交办 path, it should leave status 3.
        TaTjbChangeActivity change = start(TaTjbChangeActivity.class,
                new Intent(main, TaTjbChangeActivity.class).putExtra("taId", id));
        waitFor("the review summary", () -> "同意立案".equals(text(change, R.id.scyj)));
        assertEquals("交通局", text(change, R.id.xwxbdw));
        pickUsers(change, R.id.zbdwLL, "财政局");
        pickDate(change, R.id.zbbjsjLL, 2025, 7, 1);
        type(change, R.id.jbyj, "编辑后交办");
        action(change, "提交");
        sure();
        waitForToast("操作成功");
        assertEquals(3, stored(main, id).getStatus());

        TaTJbInfoActivity info = start(TaTJbInfoActivity.class,
                new Intent(main, TaTJbInfoActivity.class).putExtra("taId", id));
        waitFor("the assignment", () -> "财政局".equals(text(info, R.id.zbdw)));
        assertEquals("2025-07-01", text(info, R.id.zbbjsj));
        // The assignment detail still shows the review's suggested assistant in xwxbdw, since this
        // edit picked only a sponsor.
        assertEquals("交通局", text(info, R.id.xwxbdw));
        assertEquals("编辑后交办", text(info, R.id.jbyj));
        assertEquals("关于交办编辑的建议", text(info, R.id.ay));
    }

    @Test
    public void anAssignmentEditThatCannotBeLoadedShowsTheErrorAndCloses() {
        TAMainActivity main = signIn("office", "office123");
        String id = propose(main, "关于交办编辑未载入的建议");
        file(main, id);
        // The proposal is filed while online, and only the edit screen's own load goes to the
        // closed port.
        offline();
        TaTjbChangeActivity change = start(TaTjbChangeActivity.class,
                new Intent(main, TaTjbChangeActivity.class).putExtra("taId", id));
        // This screen reports the failed load in a dialog rather than a toast. Confirming that
        // dialog with sure() is expected to close the screen.
        waitFor("the error", () -> inShownDialog("未知错误") != null);
        sure();
        assertTrue(change.isFinishing());
    }
}
