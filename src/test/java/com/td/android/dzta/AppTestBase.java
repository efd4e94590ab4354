package com.td.android.dzta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnDoCallBack;
import com.td.android.dzta.net.ta.call.OnGetTaInfoCallBack;
import com.td.android.dzta.net.ta.call.TaListCallBack;
import com.td.android.dzta.net.ta.model.TaInfoModel;
import com.td.android.dzta.net.ta.model.TaListModel;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.login.view.LoginV2Activity;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.utils.InfoUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import taserver.TaServer;

/**
 * Shared ground of the job tests: the backend replacement on 127.0.0.1 with the app pointed at it,
 * sign-in through the real login screen, and waiting for OkHttp's answers on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static TaServer server;

    @BeforeClass
    public static void startServer() {
        server = TaServer.start(0);
        System.setProperty("ta.baseurl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Points the app at a port of this machine where nothing listens, as with no network, until online() or the test's end. */
    protected static void offline() {
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            System.setProperty("ta.baseurl", "http://127.0.0.1:" + closed.getLocalPort());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void online() {
        System.setProperty("ta.baseurl", server.baseUrl());
    }

    /** Runs the main looper until the condition holds (OkHttp answers arrive from other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for the given time. */
    protected static void pause(long millis) {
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

    /** Signs in on the launcher screen and returns the main screen it opens. */
    protected static TAMainActivity signIn(String user, String password) {
        grantAll();
        LoginV2Activity login = Robolectric.buildActivity(LoginV2Activity.class).setup().get();
        ((EditText) login.findViewById(R.id.userName)).setText(user);
        ((EditText) login.findViewById(R.id.pwd)).setText(password);
        login.findViewById(R.id.main_btn_login).performClick();
        waitFor("the main screen", () -> nextStarted(login, TAMainActivity.class) != null);
        return start(TAMainActivity.class, lastIntent);
    }

    /** Gives the app every permission the login screen asks for. */
    protected static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
    }

    private static Intent lastIntent;

    /** The next activity started (from any context) if it is of the given type. */
    protected static Intent nextStarted(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null && from != null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        if (intent != null && intent.getComponent() != null
                && intent.getComponent().getClassName().equals(type.getName())) {
            lastIntent = intent;
            return intent;
        }
        return null;
    }

    /** Waits until the activity opens the given screen, starts it with the intent used, and waits for its calls. */
    protected static <T extends Activity> T opened(Activity from, Class<T> type) {
        waitFor(type.getSimpleName(), () -> nextStarted(from, type) != null);
        T screen = start(type, lastIntent);
        settle();
        return screen;
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the activity starts the given screen and returns the intent (not started). */
    protected static Intent started(Activity from, Class<? extends Activity> type) {
        Intent[] found = {null};
        waitFor(type.getSimpleName(), () -> (found[0] = nextStarted(from, type)) != null);
        return found[0];
    }

    /** Clicks a tile of the 应用 tab, opening the tab first when the tile is not shown. */
    protected static void tapTile(TAMainActivity main, int tileId) {
        View tile = main.findViewById(tileId);
        if (tile == null || !tile.isShown()) {
            clickUp(withText(main.findViewById(R.id.tabView), "应用"));
            idle();
            tile = main.findViewById(tileId);
        }
        assertTrue(tile.isShown());
        clickUp(tile);
    }

    /** Taps a tile of the 应用 tab and returns the screen it starts. */
    protected static <T extends Activity> T tile(TAMainActivity main, int tileId, Class<T> type) {
        tapTile(main, tileId);
        return opened(main, type);
    }

    /** Waits for the list row that shows the text (scrolling down, as rows are bound only once on screen) and taps it. */
    protected static void tapRow(Activity list, String text) {
        waitFor("row " + text, () -> {
            if (withText(list.getWindow().getDecorView(), text) != null) {
                return true;
            }
            View rows = list.findViewById(R.id.list);
            if (rows != null) {
                rows.scrollBy(0, 200);
            }
            return false;
        });
        clickUp(withText(list.getWindow().getDecorView(), text));
        idle();
    }

    /** Taps the list row showing the reason and returns the detail screen it opens. */
    protected static TaInfoActivity openRow(Activity list, String reason) {
        tapRow(list, reason);
        return opened(list, TaInfoActivity.class);
    }

    /** Taps 操作 on the detail until its flags have loaded (a tap before only refetches them); returns the menu shown. */
    protected static View openMenu(TaInfoActivity info) {
        View action = info.findViewById(R.id.actionBar_right_tv);
        idle();
        waitFor("the 操作 menu", () -> {
            action.performClick();
            idle();
            if (inShownDialog("办理进度") != null) {
                return true;
            }
            pause(300);
            return false;
        });
        return inShownDialog("办理进度").getRootView();
    }

    /** 操作 on the detail, then the item of its menu. */
    protected static void menu(TaInfoActivity info, String item) {
        openMenu(info);
        clickInDialog(item);
    }

    /** Taps the row, then picks these users in the UserChoiceDialog it opens and confirms. */
    protected static void pickUsers(Activity screen, int rowId, String... names) {
        settle();
        clickUp(screen.findViewById(rowId));
        idle();
        for (String name : names) {
            clickInDialog(name);
        }
        clickInDialog("确定");
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The first view of the type under the view, depth first (shown or not). */
    protected static <V> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs one TaApi action; "ok" or the message it failed with. */
    protected static String attempt(Consumer<OnDoCallBack> call) {
        String[] result = {null};
        call.accept(new OnDoCallBack() {
            @Override
            public void onSuccess() {
                result[0] = "ok";
            }

            @Override
            public void onFail(String error) {
                result[0] = error;
            }
        });
        waitFor("the server's answer", () -> result[0] != null);
        return result[0];
    }

    /** Runs one TaApi action and fails with the server's message unless it succeeds. */
    protected static void ok(String what, Consumer<OnDoCallBack> call) {
        assertEquals(what, "ok", attempt(call));
    }

    /** Runs one TaApi call as another user (the session's user id is swapped for it while it is sent) and waits for its success. */
    protected static void as(String userId, Activity context, BiConsumer<TaApi, OnDoCallBack> call) {
        ok("TaApi call as user " + userId, done -> {
            String me = InfoUtils.getTaUserId();
            InfoUtils.setTaUserId(userId);
            try {
                call.accept(new TaApi(context), done);
            } finally {
                InfoUtils.setTaUserId(me);
            }
        });
    }

    /** The id of the proposal with this reason, as the 提案列表 call lists it (it must be the only one). */
    protected static String idOf(Activity context, String reason) {
        TaListModel[] found = {null};
        new TaApi(context).getGetAllList(1, "", "", reason, new TaListCallBack() {
            @Override
            public void onSuccess(TaListModel model) {
                found[0] = model;
            }

            @Override
            public void onFail(String error) {
                throw new AssertionError(error);
            }
        });
        waitFor("the list", () -> found[0] != null);
        assertEquals(1, found[0].getData().size());
        return String.valueOf(found[0].getData().get(0).getId());
    }

    /** The proposal as the detail call (tianInfo) returns it. */
    protected static TaInfoModel info(Activity context, String id) {
        TaInfoModel[] found = {null};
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
        return found[0];
    }

    protected static String latestToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (text == null && toast != null && toast.getView() != null && !texts(toast.getView()).isEmpty()) {
            // blankj's ToastUtils shows its text in a custom view.
            text = texts(toast.getView()).get(0).getText();
        }
        return text == null ? null : text.toString();
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(latestToast()));
    }

    /** Waits until the screen shows the text. */
    protected static void waitForText(Activity screen, String text) {
        waitFor(text, () -> withText(screen.getWindow().getDecorView(), text) != null);
    }

    /** Every visible TextView under the view, depth first. */
    protected static List<TextView> texts(View view) {
        List<TextView> found = new ArrayList<>();
        collect(view, found);
        return found;
    }

    private static void collect(View view, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** The visible view under root that shows exactly this text. */
    protected static TextView withText(View root, String text) {
        for (TextView view : texts(root)) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    /** The newest popup still showing that holds the text (a loading popup may have come later). */
    protected static View inShownDialog(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            View found = dialog.isShowing() ? withText(dialog.getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the text in the newest showing dialog that has it (popups, pickers). */
    protected static void clickInDialog(String text) {
        waitFor("dialog with " + text, () -> inShownDialog(text) != null);
        clickUp(inShownDialog(text));
        idle();
    }

    /** Waits until no popup is up (every TaApi call shows one while it runs). */
    protected static void settle() {
        try {
            waitFor("the calls to end", () -> busy().isEmpty());
        } catch (AssertionError e) {
            throw new AssertionError("still up: " + busy(), e);
        }
    }

    /** The loading popups up in screens still running. */
    protected static List<String> busy() {
        List<String> up = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Activity owner = activityOf(d.getWindow().getDecorView().findViewById(android.R.id.content).getContext());
            if (d.isShowing() && (owner == null || !owner.isFinishing()) && spins(d.getWindow().getDecorView())) {
                up.add(String.valueOf(owner));
            }
        }
        return up;
    }

    private static boolean spins(View view) {
        if (view instanceof android.widget.ProgressBar) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (spins(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static Activity activityOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Clicks the view, or the nearest clickable parent. */
    protected static void clickUp(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        assertTrue(target.performClick());
    }
}
