package com.td.android.dzta.job;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.td.android.dzta.AppTestBase;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.TaInfoModel;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.ta.list.view.TaListActivity;

import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the office and leader job tests (issue 11): tiles, list rows, the detail menu, the user picker. */
public abstract class OfficeJobTest extends AppTestBase {

    /** Opens the proposal's detail from the 待办 list. */
    protected static TaInfoActivity detail(TAMainActivity main, String reason) {
        return openRow(tile(main, R.id.waitDoList, TaListActivity.class), reason);
    }

    /** Picks an entry of a list popup (XPopup lists, the options picker) and confirms a picker. */
    protected static void pick(Activity screen, int rowId, String... texts) {
        settle();
        screen.findViewById(rowId).performClick();
        idle();
        for (String text : texts) {
            clickInDialog(text);
        }
    }

    /** Taps the row and sets this day (month 1-12) in the date picker it opens, then confirms. */
    protected static void pickDate(Activity screen, int rowId, int year, int month, int day) {
        settle();
        screen.findViewById(rowId).performClick();
        idle();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.widget.DatePicker picker = find(root, android.widget.DatePicker.class);
        picker.updateDate(year, month - 1, day);
        clickInDialog("确定");
    }

    /** The office files the proposal (立案) with proposed units through TaApi: it awaits assignment. */
    protected static void file(Activity context, String id) {
        as("3", context, (api, cb) -> api.taCheck(id, 0, "", "立案", "社会", "教育", "6", "政府办公室", "", "",
                "财政局", "4", "交通局", "5", "同意立案", cb));
    }

    /** A filed proposal assigned by the office through TaApi: sponsor 财政局 (4), assist 交通局 (5), awaiting signing. */
    protected static String assigned(Activity context, String reason) {
        String id = propose(context, reason);
        file(context, id);
        as("3", context, (api, cb) -> api.getTaAssign(id, "4", "财政局", "2025-06-30", "5", "交通局", "", "请办理", cb));
        return id;
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the right action bar text and picks the item of the list it opens. */
    protected static void action(Activity screen, String item) {
        screen.findViewById(R.id.actionBar_right_tv).performClick();
        idle();
        clickInDialog(item);
    }

    /** Confirms the TipPopup on screen. */
    protected static void sure() {
        waitFor("the confirm popup", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.sure) != null);
        clickUp(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        idle();
    }

    /** zhangsan (user 7) writes a proposal through TaApi; it awaits review. Returns its id. */
    protected static String propose(Activity context, String reason) {
        as("7", context, (api, cb) -> api.createDeal("张三", "7", "第一中学", "学府路3号", "", "", "13800000007",
                "", "", reason, "提案内容", "", "委员提案", 1, "", "", cb));
        return idOf(context, reason);
    }

    /** The proposal as the server now holds it (tianInfo). */
    protected static TaInfoModel.DataDTO stored(Activity context, String id) {
        return info(context, id).getData();
    }
}
