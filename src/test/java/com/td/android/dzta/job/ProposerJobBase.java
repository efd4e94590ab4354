package com.td.android.dzta.job;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.td.android.dzta.AppTestBase;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnDoCallBack;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.utils.InfoUtils;


import java.util.function.BiConsumer;

/** Steps shared by the proposer's job tests (issue 10): tiles, popups, the detail's 操作 menu. */
abstract class ProposerJobBase extends AppTestBase {

    /** Opens a tile of the 应用 tab of the main screen. */
    static <T extends Activity> T tile(TAMainActivity main, int tileId, Class<T> type) {
        if (main.findViewById(tileId) == null || !main.findViewById(tileId).isShown()) {
            clickUp(withText(main.getWindow().getDecorView(), "应用"));
            idle();
        }
        clickUp(main.findViewById(tileId));
        return opened(main, type);
    }

    static void waitForText(Activity activity, String text) {
        waitFor(text, () -> withText(activity.getWindow().getDecorView(), text) != null);
    }

    static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens a UserChoiceDialog from its row, checks the users and confirms. */
    static void pickUsers(Activity activity, int rowId, String... names) {
        clickUp(activity.findViewById(rowId));
        for (String name : names) {
            clickInDialog(name);
        }
        clickInDialog("确定");
    }

    /** Taps a list row showing the text and returns the detail screen it opens. */
    static TaInfoActivity openDetail(Activity list, String reason) {
        waitForText(list, reason);
        clickUp(withText(list.getWindow().getDecorView(), reason));
        return opened(list, TaInfoActivity.class);
    }

    /** 操作 on the detail, then the item of its menu. */
    static void menu(TaInfoActivity info, String item) {
        openMenu(info);
        clickInDialog(item);
    }

    /** 操作 on the detail: a tap before the flags have loaded only refetches them, so tap again. */
    static void openMenu(TaInfoActivity info) {
        View action = info.findViewById(R.id.actionBar_right_tv);
        waitFor("the 操作 menu", () -> {
            action.performClick();
            idle();
            if (inShownDialog("操作") != null) {
                return true;
            }
            pause(300);
            return false;
        });
    }

    static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs one TaApi action as another user (by user id) and waits for the server's answer. */
    static void as(Activity context, String userId, BiConsumer<TaApi, OnDoCallBack> action) {
        String me = InfoUtils.getTaUserId();
        InfoUtils.setTaUserId(userId);
        String[] result = new String[1];
        action.accept(new TaApi(context), new OnDoCallBack() {
            @Override
            public void onSuccess() {
                result[0] = "ok";
            }

            @Override
            public void onFail(String message) {
                result[0] = message;
            }
        });
        InfoUtils.setTaUserId(me);
        waitFor("the server's answer", () -> result[0] != null);
        assertNotNull(result[0]);
        if (!"ok".equals(result[0])) {
            throw new AssertionError(result[0]);
        }
    }
}
