/*
 * Office review tests that drive the review, review-edit and return screens, then read the stored
 * proposal back to check what the server saved. Most tests create a fresh proposal, open it
 * through the shared review helper, fill the form through pickers and text fields, submit, and
 * wait for the toast. The tests then compare stored fields and status codes. The last two tests
 * check who sees the review entries in the menu, and how the type picker acts when its list failed
 * to load.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.TaInfoModel;
import com.td.android.dzta.ta.activity.check.check.change.view.TaCheckChangeActivity;
import com.td.android.dzta.ta.activity.check.check.create.view.TaCheckCreateActivity;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;

import org.junit.Test;

/** Issue 11, jobs 1-3: the office reviews a proposal, edits the review, returns a proposal to draft. */
public class ReviewTest extends OfficeJobTest {

    /**
     * Opens the proposal's detail by its reason and chooses 审查 from its menu. It returns the
     * review screen only once it has loaded the proposal. The wait on a non-empty number must come
     * first, because the reason, proposer and circle fields are filled by the same load and would
     * still be blank.
     */
    private static TaCheckCreateActivity review(TAMainActivity main, String reason) {
        TaInfoActivity info = detail(main, reason);
        menu(info, "审查");
        TaCheckCreateActivity check = opened(info, TaCheckCreateActivity.class);
        waitFor("the proposal number", () -> !text(check, R.id.tabh).isEmpty());
        assertEquals(reason, text(check, R.id.ay));
        assertEquals("张三", text(check, R.id.taz));
        assertEquals("第十四届一次会议", text(check, R.id.tajc));
        return check;
    }

    @Test
    public void reviewFilesTheProposalWithItsUnits() {
        TAMainActivity main = signIn("office", "office123");
        String id = propose(main, "关于审查立案的建议");
        // Reads the number the screen was given before submitting, so the test can check that the
        // stored proposal keeps that number.
        TaCheckCreateActivity check = review(main, "关于审查立案的建议");
        String number = text(check, R.id.tabh);
        pick(check, R.id.sflaLL, "立案");
        // Choosing 立案 must hide the delivery-unit row, which only the 不立案 path uses.
        assertEquals(android.view.View.GONE, check.findViewById(R.id.sddwLL).getVisibility());
        // The two-level type choice shows both levels joined by a dash. The store splits them back
        // into proposal_type and proposal_type2.
        pick(check, R.id.taflLL, "社会", "教育", "确定");
        assertEquals("社会-教育", text(check, R.id.tafl));
        pickUsers(check, R.id.jbdwLL, "政府办公室");
        pickUsers(check, R.id.jyzbdwLL, "财政局");
        pickUsers(check, R.id.jyxbdwLL, "财政局", "交通局");
        // The assist field shows each picked unit followed by a comma, but the stored assist list
        // has no trailing comma.
        assertEquals("财政局,交通局,", text(check, R.id.jyxbdw));
        type(check, R.id.scyj, "同意立案");
        action(check, "提交");
        waitForToast("操作成功");
        assertTrue(check.isFinishing());

        TaInfoModel.DataDTO pr = stored(main, id);
        assertEquals(2, pr.getStatus());
        assertEquals(number, pr.getProposal_no());
        assertEquals("立案", pr.getIs_filing());
        assertEquals("社会", pr.getProposal_type());
        assertEquals("教育", pr.getProposal_type2());
        // The handling unit and the sponsor are stored as ids ("6" and "4"), while the assist list
        // is stored by unit name.
        assertEquals("6", pr.getAssign_unit());
        assertEquals("4", pr.getProposal_sponsor_id());
        assertEquals("财政局,交通局", pr.getProposal_assist());
        assertEquals("同意立案", pr.getExamine_opinion());
    }

    @Test
    public void firstReviewKeepsItInReviewWithTheDeliveryUnits() {
        TAMainActivity main = signIn("office", "office123");
        String id = propose(main, "关于初审不立案的建议");
        TaCheckCreateActivity check = review(main, "关于初审不立案的建议");
        pick(check, R.id.sflaLL, "不立案");
        // With 不立案 the handling-unit row is hidden and the delivery units are picked instead.
        assertEquals(android.view.View.GONE, check.findViewById(R.id.jbdwLL).getVisibility());
        pickUsers(check, R.id.sddwLL, "财政局", "交通局");
        // 初审 rather than 提交 is what keeps the proposal in review, with the status 12 checked
        // below.
        action(check, "初审");
        waitForToast("操作成功");

        TaInfoModel.DataDTO pr = stored(main, id);
        assertEquals(12, pr.getStatus());
        assertEquals("不立案", pr.getIs_filing());
        // The delivery units picked in order are stored as one comma-joined string without a
        // trailing comma.
        assertEquals("财政局,交通局", pr.getSend_dept());
    }

    @Test
    public void submitWithoutFilingChoiceShowsTheServersMessage() {
        TAMainActivity main = signIn("office", "office123");
        String id = propose(main, "关于未选立案的建议");
        TaCheckCreateActivity check = review(main, "关于未选立案的建议");
        // Submits with no filing choice. The server's refusal must come back as the toast, and the
        // form must stay open.
        action(check, "提交");
        waitForToast("请选择是否立案");
        assertTrue(!check.isFinishing());
        // The refused submit leaves the stored status at the value a new proposal has here, 1.
        assertEquals(1, stored(main, id).getStatus());
    }

    @Test
    public void returningFromTheReviewSendsItBackToDraft() {
        TAMainActivity main = signIn("office", "office123");
        String id = propose(main, "关于审查退回的建议");
        TaCheckCreateActivity check = review(main, "关于审查退回的建议");
        action(check, "退回提案");
        // Confirms the return in the dialog; without this no request is sent.
        sure();
        waitForToast("提案退回成功");
        assertTrue(check.isFinishing());
        assertEquals(0, stored(main, id).getStatus());
    }

    @Test
    public void editReviewIsPrefilledAndStoresTheChange() {
        TAMainActivity main = signIn("office", "office123");
        String id = propose(main, "关于审查编辑的建议");
        // Stores a first review straight through the API, so that the edit screen has saved values
        // to prefill. The opinion "先立案" is what the wait below looks for.
        as("3", main, (api, cb) -> api.taCheck(id, 0, "", "立案", "经济", "工业", "6", "政府办公室", "", "",
                "财政局", "4", "", "", "先立案", cb));
        TaInfoActivity info = detail(main, "关于审查编辑的建议");
        menu(info, "审查编辑");
        TaCheckChangeActivity change = opened(info, TaCheckChangeActivity.class);
        // Waits on the old opinion, since the other fields are filled by the same load.
        waitFor("the old review", () -> "先立案".equals(text(change, R.id.scyj)));
        assertEquals("立案", text(change, R.id.sfla));
        assertEquals("政府办公室", text(change, R.id.jbdw));
        assertEquals("财政局", text(change, R.id.jyzbdw));
        // Only the assist unit and the opinion are changed. The asserts below check that the type
        // and sponsor keep their seeded values while the assist becomes just the picked unit.
        pickUsers(change, R.id.jyxbdwLL, "交通局");
        type(change, R.id.scyj, "改为交通局协办");
        action(change, "提交");
        waitForToast("操作成功");

        TaInfoModel.DataDTO pr = stored(main, id);
        assertEquals(2, pr.getStatus());
        assertEquals("经济", pr.getProposal_type());
        assertEquals("4", pr.getProposal_sponsor_id());
        assertEquals("交通局", pr.getProposal_assist());
        assertEquals("改为交通局协办", pr.getExamine_opinion());
    }

    @Test
    public void returnToDraftFromTheDetailMenu() {
        TAMainActivity main = signIn("office", "office123");
        String id = propose(main, "关于退回草稿的建议");
        TaInfoActivity info = detail(main, "关于退回草稿的建议");
        // The return can also be started from the detail menu, with no review screen; it closes
        // the detail screen.
        menu(info, "退回草稿");
        sure();
        waitForToast("提案退回成功");
        assertTrue(info.isFinishing());
        TaInfoModel.DataDTO pr = stored(main, id);
        assertEquals(0, pr.getStatus());
        // The return leaves the proposer id as stored.
        assertEquals("7", pr.getProposer_id());
    }

    @Test
    public void onlyTheOfficeMayReview() {
        TAMainActivity main = signIn("leader", "leader123");
        TaInfoActivity info = detail(main, "关于加强校园周边交通安全的建议");
        // A leader's menu offers its own 领导批示 entry, but neither the review nor the return to
        // draft.
        android.view.View menu = openMenu(info);
        assertNotNull(withText(menu, "领导批示"));
        assertNull(withText(menu, "审查"));
        assertNull(withText(menu, "退回草稿"));
    }

    @Test
    public void typePickerWaitsForItsFailedList() {
        TAMainActivity main = signIn("office", "office123");
        String id = propose(main, "关于分类未到的建议");
        // Goes offline before the review screen starts, so its type list request fails.
        offline();
        // Starts the review screen directly with the proposal id in the "taId" extra, without
        // opening the detail screen first.
        TaCheckCreateActivity check = start(TaCheckCreateActivity.class,
                new android.content.Intent(main, TaCheckCreateActivity.class).putExtra("taId", id));
        settle();
        // The failed load is reported with the generic "未知错误" toast.
        assertEquals("未知错误", latestToast());
        // No picker opens over the missing list (the picker library fails on it).
        clickUp(check.findViewById(R.id.taflLL));
        idle();
        // No shown dialog has a 确定 button, and the type field stays empty.
        assertNull(inShownDialog("确定"));
        assertEquals("", text(check, R.id.tafl));
    }
}
