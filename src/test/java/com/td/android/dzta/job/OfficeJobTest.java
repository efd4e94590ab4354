package com.td.android.dzta.job;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.td.android.dzta.AppTestBase;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnDoCallBack;
import com.td.android.dzta.net.ta.call.OnGetTaInfoCallBack;
import com.td.android.dzta.net.ta.call.TaListCallBack;
import com.td.android.dzta.net.ta.model.TaInfoModel;
import com.td.android.dzta.net.ta.model.TaListModel;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.ta.list.view.TaListActivity;
import com.td.android.dzta.utils.InfoUtils;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.BiConsumer;

/** Shared steps of the office and leader job tests (issue 11): tiles, list rows, the detail menu, the user picker. */
public abstract class OfficeJobTest extends AppTestBase {

    /** Opens the 应用 tab and taps the tile, returning the screen it starts. */
    protected static <T extends Activity> T tile(TAMainActivity main, int tileId, Class<T> type) {
        View tile = main.findViewById(tileId);
        if (tile == null || !tile.isShown()) {
            clickUp(withText(main.getWindow().getDecorView(), "应用"));
            idle();
            tile = main.findViewById(tileId);
        }
        tile.performClick();
        return opened(main, type);
    }

    /** Waits for the list row that shows the text and taps it. */
    protected static void tapRow(Activity list, String text) {
        RecyclerView rv = list.findViewById(R.id.list);
        waitFor("row " + text, () -> row(rv, text) != null);
        row(rv, text).performClick();
        idle();
    }

    /** The laid-out row of the list that shows the text, or null. */
    protected static View row(RecyclerView rv, String text) {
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

    /** Opens the proposal's detail from the 待办 list. */
    protected static TaInfoActivity detail(TAMainActivity main, String reason) {
        TaListActivity list = tile(main, R.id.waitDoList, TaListActivity.class);
        tapRow(list, reason);
        return opened(list, TaInfoActivity.class);
    }

    /** Taps 操作 on the detail once its flags are loaded and picks the item. */
    protected static void menu(TaInfoActivity info, String item) {
        openMenu(info);
        clickInDialog(item);
    }

    /** Taps 操作 on the detail until its flags are loaded; returns the menu shown. */
    protected static View openMenu(TaInfoActivity info) {
        idle();
        waitFor("the action flags", () -> {
            info.findViewById(R.id.actionBar_right_tv).performClick();
            idle();
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && withText(d.getWindow().getDecorView(), "办理进度") != null;
        });
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the row, then picks these users in the UserChoiceDialog it opens and confirms. */
    protected static void pickUsers(Activity screen, int rowId, String... names) {
        settle();
        screen.findViewById(rowId).performClick();
        idle();
        for (String name : names) {
            clickInDialog(name);
        }
        clickUp(ShadowDialog.getLatestDialog().findViewById(R.id.sureTV));
        idle();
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

    protected static <V> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                V found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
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

    /** Runs one TaApi call as another user (the session's user id is swapped for it) and waits for its success. */
    protected static void as(String userId, Activity context, BiConsumer<TaApi, OnDoCallBack> call) {
        String me = InfoUtils.getTaUserId();
        InfoUtils.setTaUserId(userId);
        String[] result = new String[1];
        try {
            call.accept(new TaApi(context), new OnDoCallBack() {
                @Override
                public void onSuccess() {
                    result[0] = "ok";
                }

                @Override
                public void onFail(String message) {
                    result[0] = message;
                }
            });
        } finally {
            InfoUtils.setTaUserId(me);
        }
        waitFor("the TaApi call", () -> result[0] != null);
        assertNotNull(result[0]);
        if (!"ok".equals(result[0])) {
            throw new AssertionError("TaApi call failed: " + result[0]);
        }
    }

    /** zhangsan (user 7) writes a proposal through TaApi; it awaits review. Returns its id. */
    protected static String propose(Activity context, String reason) {
        as("7", context, (api, cb) -> api.createDeal("张三", "7", "第一中学", "学府路3号", "", "", "13800000007",
                "", "", reason, "提案内容", "", "委员提案", 1, "", "", cb));
        return idOf(context, reason);
    }

    /** The id of the (not draft) proposal with this reason, newest first. */
    protected static String idOf(Activity context, String reason) {
        Object[] found = new Object[1];
        new TaApi(context).getGetAllList(1, "", "", reason, new TaListCallBack() {
            @Override
            public void onSuccess(TaListModel model) {
                found[0] = String.valueOf(model.getData().get(0).getId());
            }

            @Override
            public void onFail(String error) {
                found[0] = new AssertionError(error);
            }
        });
        waitFor("the new proposal", () -> found[0] != null);
        return (String) found[0];
    }

    /** The proposal as the server now holds it (tianInfo). */
    protected static TaInfoModel.DataDTO stored(Activity context, String id) {
        TaInfoModel[] found = new TaInfoModel[1];
        new TaApi(context).getOneTaInfo(id, new OnGetTaInfoCallBack() {
            @Override
            public void onSuccess(TaInfoModel model) {
                found[0] = model;
            }

            @Override
            public void onFail(String error) {
                throw new AssertionError(error);
            }
        });
        waitFor("the proposal", () -> found[0] != null);
        return found[0].getData();
    }
}
