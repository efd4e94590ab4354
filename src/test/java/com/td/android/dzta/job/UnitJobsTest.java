/*
 * Tests for the handling unit's jobs, using ProposalSteps to assign proposals and open their
 * detail screens. The tests sign in as a unit account, move through the detail menu's dialogs and
 * the forms they open, then check the result through TaApi. The API calls report through callbacks
 * into one-element arrays that waitFor polls. Each callback's onFail throws, so a failed request
 * fails the test with the server's error. The helpers below the tests sign proposals ahead of
 * time, attach files through the file picker, and fetch a proposal's last step.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.ess.filepicker.FilePickerActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnGetCbThBackCallBack;
import com.td.android.dzta.net.ta.call.OnGetStepInfoCallBack;
import com.td.android.dzta.net.ta.model.TaCbThModel;
import com.td.android.dzta.net.ta.model.TaInfoModel;
import com.td.android.dzta.net.ta.model.TaStepInfo;
import com.td.android.dzta.ta.activity.cb.hf.create.view.TaHfCreateActivity;
import com.td.android.dzta.ta.activity.cb.qs.view.TaQsActivity;
import com.td.android.dzta.ta.activity.gc.create.view.GcCreateActivity;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Issue 12: the handling unit 财政局 (czj) signs, refuses, records progress and replies. */
public class UnitJobsTest extends ProposalSteps {

    @Test
    public void signingFillsInTheSignerAndStartsTheHandling() {
        String reason = "关于加大中小企业贴息力度的建议";
        // Assigned with an empty second argument; the sign form is then reached from the pending
        // list.
        String id = assignedToCzj(reason, "");
        TAMainActivity czj = signIn("czj", "unit123");
        TaInfoActivity detail = openDetail(czj, true, reason);
        // Opens the menu dialog; its return value is only used after signing.
        menu(detail);
        clickInDialog("签收");
        TaQsActivity qs = opened(detail, TaQsActivity.class);
        View form = qs.getWindow().getDecorView();
        assertEquals("签收提案", withText(form, "签收提案").getText().toString());
        // The signer's name, office phone and mobile are loaded into the form; the job and
        // department are typed in by hand.
        waitFor("the signer's details", () -> text(form, R.id.taz).equals("赵科长"));
        assertEquals("0100-2000004", text(form, R.id.bgsdw));
        assertEquals("13800000004", text(form, R.id.sj));
        ((EditText) qs.findViewById(R.id.zw)).setText("科长");
        ((EditText) qs.findViewById(R.id.ks)).setText("办公室");
        clickUp(withText(form, "提交"));
        waitForToast("操作成功");
        assertTrue(qs.isFinishing());
        // The detail reloads its flags: signing gives way to progress and reply.
        assertEquals(List.of("操作", "办理进度", "办理过程", "回复"), menu(detail));
        TaInfoModel.SignListDTO sign = info(czj, id).getSignList().get(0);
        // The stored sign entry holds the five values in this order: the loaded name and phones
        // plus the typed job and department.
        assertEquals(List.of("赵科长", "科长", "办公室", "0100-2000004", "13800000004"), List.of(sign.getSign_user(),
                sign.getSign_job(), sign.getSign_dept(), sign.getSign_phone(), sign.getSign_mobile()));
        // Signing moves the proposal to status 4.
        assertEquals(4, info(czj, id).getData().getStatus());
    }

    @Test
    public void anAssistingUnitRecordsProgressOnceTheSponsorSignedButDoesNotReply() {
        // In the seeded proposal 2, 财政局 is the sponsor and 交通局 (jtj) assists.
        String seeded = "关于完善基层医疗设施的建议";
        TAMainActivity jtj = signIn("jtj", "unit123");
        // The assisting unit signs the seeded proposal "2" through the API.
        ok("签收", cb -> new TaApi(jtj).qsTa("2", "钱科长", "科长", "办公室", "0100-2000005", "13800000005", cb));
        // Before the sponsor has signed, the assisting unit's menu offers only progress, and the
        // status stays 3 as the next line checks.
        assertEquals(List.of("操作", "办理进度"), menu(openDetail(jtj, false, seeded)));
        assertEquals(3, info(jtj, "2").getData().getStatus());
        TAMainActivity czj = signIn("czj", "unit123");
        ok("签收", cb -> new TaApi(czj).qsTa("2", "赵科长", "科长", "办公室", "0100-2000004", "13800000004", cb));
        // Once the sponsor has signed, the assisting unit also gets 办理过程 but still no 回复.
        assertEquals(List.of("操作", "办理进度", "办理过程"), menu(openDetail(signIn("jtj", "unit123"), false, seeded)));
    }

    @Test
    public void refusingToSignNeedsAReasonAndLeavesASignBackForTheOffice() {
        String reason = "关于统筹使用涉农资金的建议";
        assignedToCzj(reason, "");
        TAMainActivity czj = signIn("czj", "unit123");
        Activity list = openList(czj, true);
        TaInfoActivity detail = openLoaded(list, reason);
        menu(detail);
        clickInDialog("拒绝签收");
        // First pass: confirms the reason dialog with the reason left blank, then confirms the
        // 是否拒绝签收提案？ prompt.
        clickInDialog("确定");
        shows("是否拒绝签收提案？");
        clickInDialog("确定");
        // A blank reason is refused with this toast, and the detail screen stays open.
        waitForToast("请填写拒绝签收理由");
        assertFalse(detail.isFinishing());

        menu(detail);
        clickInDialog("拒绝签收");
        shows("拒绝签收");
        // Second pass: types the reason into the dialog's only EditText before both confirmations.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("不属于本单位职责");
        clickInDialog("确定");
        clickInDialog("确定");
        waitForToast("拒绝签收成功");
        assertTrue(detail.isFinishing());
        // The refused proposal must leave the unit's pending list.
        waitFor("the row to leave", () -> withText(list.getWindow().getDecorView(), reason) == null);
        TaCbThModel[] backs = {null};
        // Queries the sign-backs filtered by the reason, so only this proposal's sign-back can
        // match.
        new TaApi(czj).getSignBackList(1, "", reason, "", new OnGetCbThBackCallBack() {
            @Override
            public void onSuccess(TaCbThModel data) {
                backs[0] = data;
            }

            @Override
            public void onFail(String error) {
                throw new AssertionError(error);
            }
        });
        waitFor("the sign-backs", () -> backs[0] != null);
        assertEquals(1, backs[0].getData().size());
        assertEquals("不属于本单位职责", backs[0].getData().get(0).getContent());
        // The new sign-back carries the typed reason and waits for the office's review.
        assertEquals("待审核", backs[0].getData().get(0).getStatus_name());
    }

    @Test
    public void progressIsStoredWithItsTextAndUploadedFile() throws Exception {
        String reason = "关于优化财政资金拨付流程的建议";
        String id = signedByCzj(reason);
        // Writes the PNG bytes below as the file the picker will list.
        file("现场照片.png", PNG);
        TaInfoActivity detail = openDetail(signIn("czj", "unit123"), true, reason);
        menu(detail);
        clickInDialog("办理过程");
        GcCreateActivity gc = opened(detail, GcCreateActivity.class);
        ((EditText) gc.findViewById(R.id.blgcnr)).setText("已召开协调会。");
        attach(gc, "现场照片.png");
        // A listed file opens through 查看 after its download.
        clickUp(withText(gc.getWindow().getDecorView(), "现场照片.png"));
        clickInDialog("查看");
        // The viewer is given the downloaded copy's local path, which ends in the app's downloads
        // folder.
        assertTrue(started(gc, ImagePagerActivity.class).getStringArrayListExtra("image_urls").get(0)
                .endsWith("/Android/data/com.td.android.slmdb2/downloads/现场照片.png"));
        clickUp(withText(gc.getWindow().getDecorView(), "提交"));
        waitForToast("操作成功");
        assertTrue(gc.isFinishing());
        TaStepInfo.DataDTO last = lastStep(gc, id);
        assertEquals("办理过程", last.getTitle());
        // The stored step joins the typed text and the file name with "<br/>附件：", so both must
        // show in its info.
        assertTrue(last.getInfo(), last.getInfo().contains("已召开协调会。<br/>附件：现场照片.png"));
    }

    @Test
    public void theReplyIsStoredShownInTheReplyTabAndGoesToTheProposer() throws Exception {
        String reason = "关于设立创业担保基金的建议";
        signedByCzj(reason);
        // Writes a PDF-headed file for the reply's attachment.
        file("答复函.pdf", "%PDF-1.4 答复".getBytes("UTF-8"));
        TAMainActivity czj = signIn("czj", "unit123");
        TaInfoActivity detail = openDetail(czj, true, reason);
        menu(detail);
        clickInDialog("回复");
        TaHfCreateActivity hf = opened(detail, TaHfCreateActivity.class);
        View form = hf.getWindow().getDecorView();
        // Waits for the reason, because the assignment details are filled by the same load.
        waitFor("the assignment", () -> text(form, R.id.ay).equals(reason));
        assertEquals("提案委", text(form, R.id.jbdw));
        assertEquals("2026-12-31", text(form, R.id.yqwcsj));
        assertEquals("请认真办理", text(form, R.id.jbyj));
        // The reply form shows this unit as the sponsor (主办) under its own name.
        assertEquals("主办", text(form, R.id.bllx));
        assertEquals("财政局", text(form, R.id.unitName));
        clickUp(hf.findViewById(R.id.fwlbLL));
        shows("复文类别选择");
        clickInDialog("列入计划拟解决");
        assertEquals("列入计划拟解决", text(form, R.id.fwlb));
        // Each id is filled with the value at the same index, so the two arrays must keep the same
        // length and order.
        int[] ids = {R.id.dwjks, R.id.blfzr, R.id.lxdh, R.id.wh, R.id.hfbt, R.id.fhnr};
        String[] values = {"预算科", "赵科长", "0100-2000004", "财复〔2026〕2号", "关于设立创业担保基金的答复", "已列入明年计划。"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) hf.findViewById(ids[i])).setText(values[i]);
        }
        attach(hf, "答复函.pdf");
        clickUp(withText(form, "提交"));
        waitForToast("操作成功");
        assertTrue(hf.isFinishing());

        // After replying, the proposal is opened from the list the second argument false selects,
        // and its reply tab is tab 1.
        TaInfoActivity again = openDetail(czj, false, reason);
        View reply = tab(again, 1);
        waitFor("the reply tab", () -> text(reply, R.id.hfnr).equals("已列入明年计划。"));
        // Checks the reply tab in order: type, replying unit, phone, document number and replier.
        assertEquals(List.of("主办", "财政局", "0100-2000004", "财复〔2026〕2号", "财政局"), List.of(text(reply, R.id.bllx),
                text(reply, R.id.hfdw), text(reply, R.id.lxdh), text(reply, R.id.wh), text(reply, R.id.hfr)));
        waitFor("the reply's file", () -> withText(reply, "答复函.pdf") != null);
        // Replied: the proposer finds it among the pending ones and may give feedback.
        assertEquals(List.of("操作", "办理进度", "反馈", "导出"),
                menu(openDetail(signIn("zhangsan", "member123"), true, reason)));
    }

    @Test
    public void aReplyFormThatCannotBeLoadedShowsTheServersMessageAndCloses() {
        String reason = "关于减免小微企业房租的建议";
        String id = signedByCzj(reason);
        TAMainActivity czj = signIn("czj", "unit123");
        TaInfoActivity detail = openDetail(czj, true, reason);
        // Replied from elsewhere after the detail loaded its flags.
        ok("回复", cb -> new TaApi(czj).replyData(id, "财政局", "", "", "", "", "", "", "已答复", "", "主办", cb));
        menu(detail);
        clickInDialog("回复");
        TaHfCreateActivity hf = opened(detail, TaHfCreateActivity.class);
        shows("无权操作或提案状态已变更");
        // The refusal dialog has no 取消 button, so 确定 is its only way out.
        assertNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        clickInDialog("确定");
        // Confirming closes the form.
        assertTrue(hf.isFinishing());
    }

    /**
     * Bytes written as the .png attachment in the progress test.
     */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /** Assigned to czj and signed by it, through TaApi; leaves czj signed in. */
    private static String signedByCzj(String reason) {
        // Signs through TaApi with the same signer details the signing test checks through the
        // form.
        String id = assignedToCzj(reason, "");
        TAMainActivity czj = signIn("czj", "unit123");
        ok("签收", cb -> new TaApi(czj).qsTa(id, "赵科长", "科长", "办公室", "0100-2000004", "13800000004", cb));
        return id;
    }

    /** 选择附件 → the file picker → tick the file → 确定; waits for the uploaded row. */
    static void attach(Activity form, String name) {
        // Works for any form with a choiceAttach button. It uses the intent the form started
        // rather than a result request.
        clickUp(form.findViewById(R.id.choiceAttach));
        Intent request = started(form, FilePickerActivity.class);
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, request).setup().get();
        waitFor("the picker's files", () -> position(picker, name) >= 0);
        ListView list = find(picker.getWindow().getDecorView(), ListView.class);
        int at = position(picker, name);
        // Clicks with a real row view from the adapter, so the picker's click handling has a view
        // to use.
        list.performItemClick(list.getAdapter().getView(at, null, list), at, at);
        clickUp(withText(picker.getWindow().getDecorView(), "确定"));
        // Returns the picker's own result code and intent to the form, so a picker that did not
        // confirm would pass that on.
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Waits for the name in the form, which shows that the upload finished, then settles the
        // remaining work.
        waitFor("the uploaded " + name, () -> withText(form.getWindow().getDecorView(), name) != null);
        settle();
    }

    private static int position(FilePickerActivity picker, String name) {
        ListView list = find(picker.getWindow().getDecorView(), ListView.class);
        // Returns -1 while the ListView is not found or the name is not listed, so waitFor can
        // poll it.
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    private static TaStepInfo.DataDTO lastStep(Activity context, String id) {
        TaStepInfo[] steps = {null};
        new TaApi(context).getStepInfo(id, new OnGetStepInfoCallBack() {
            @Override
            public void onSuccess(TaStepInfo info) {
                steps[0] = info;
            }

            @Override
            public void onFail(String error) {
                throw new AssertionError(error);
            }
        });
        waitFor("the steps", () -> steps[0] != null);
        // Returns the last step in the list, which the progress test expects to be the step it
        // just submitted.
        return steps[0].getData().get(steps[0].getData().size() - 1);
    }

    @Test
    public void theReplyFormTakesSpreadsheets() throws Exception {
        String reason = "关于以表格答复的建议";
        signedByCzj(reason);
        file("统计表.xlsx", new byte[]{1});
        file("明细表.xls", new byte[]{2});
        TaInfoActivity detail = openDetail(signIn("czj", "unit123"), true, reason);
        menu(detail);
        clickInDialog("回复");
        TaHfCreateActivity hf = opened(detail, TaHfCreateActivity.class);
        attach(hf, "统计表.xlsx");
        attach(hf, "明细表.xls");
        // The attachment row is two levels above the name's text view; its image shows an icon
        // once one is set.
        View row = (View) withText(hf.getWindow().getDecorView(), "明细表.xls").getParent().getParent();
        waitFor("the spreadsheet icon", () -> ((ImageView) row.findViewById(R.id.image)).getDrawable() != null);
    }

    @Test
    public void progressTakesSpreadsheetAttachments() throws Exception {
        String reason = "关于报送进度表格的建议";
        signedByCzj(reason);
        file("进度表.xlsx", new byte[]{1});
        file("明细表.xls", new byte[]{2});
        TaInfoActivity detail = openDetail(signIn("czj", "unit123"), true, reason);
        menu(detail);
        clickInDialog("办理过程");
        GcCreateActivity gc = opened(detail, GcCreateActivity.class);
        attach(gc, "进度表.xlsx");
        // Each attach waits for its uploaded row, so both .xlsx and .xls must upload for the test
        // to pass.
        attach(gc, "明细表.xls");
    }
}
