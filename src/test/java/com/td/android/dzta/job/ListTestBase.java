package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.td.android.dzta.AppTestBase;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.TaListCallBack;
import com.td.android.dzta.net.ta.model.TaListModel;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.utils.InfoUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** Ground of the list tests (issue 8): rows made through TaApi as the users themselves, and list gestures. */
abstract class ListTestBase extends AppTestBase {
    static final String OFFICE = "3", CZJ = "4", ZFB = "6", ZHANGSAN = "7", LISI = "8";

    private static Activity host;
    private static boolean rowsMade;

    @BeforeClass
    public static void forgetRows() {
        rowsMade = false;
    }

    /** Makes the rows the class's tests share (each class has its own server). */
    abstract void makeRows();

    @Before
    public void makeRowsOnce() {
        if (!rowsMade) {
            makeRows();
            rowsMade = true;
        }
    }

    /** A plain screen for the TaApi calls that make rows, one per test. */
    static Activity host() {
        if (host == null || host.getApplication() != RuntimeEnvironment.getApplication()) {
            host = Robolectric.buildActivity(Activity.class).setup().get();
        }
        return host;
    }

    /** zhangsan proposes n proposals "<reason>NN" in the circle, seconded by lisi. */
    static void propose(String reason, int n, int circle) {
        for (int i = 1; i <= n; i++) {
            String ay = reason + String.format("%02d", i);
            as(ZHANGSAN, host(), (api, cb) -> api.createDeal("张三", ZHANGSAN, "第一中学", "学府路3号", "0100-3000007", "",
                    "13800000007", "李四", LISI, ay, "内容", "", "委员提案", circle, "", "", cb));
        }
    }

    /** The office hands n proposals of zhangsan "<reason>NN" straight to czj; returns their ids. */
    static Collection<String> transform(String reason, int n) {
        for (int i = 1; i <= n; i++) {
            String ay = reason + String.format("%02d", i);
            as(OFFICE, host(), (api, cb) -> api.getTransformData(ZHANGSAN, "张三", "1", ay, "内容", CZJ, "财政局", "", "",
                    "请办理", "2024-12-31", "", cb));
        }
        return ids(OFFICE, reason).values();
    }

    /** The office recommends the proposal with the type. */
    static void recommend(String id, String type) {
        as(OFFICE, host(), (api, cb) -> api.getRecommendData(id, type, "群众关注度高", cb));
    }

    /**
     * Binds one holder to row 1, which has no recommend type, then to row 0, recommended as 重点提案 (as scrolling
     * reuses it): the tag shows. Then, offline, a pull ends the list's spinner.
     */
    static void checkReusedTagAndFailedRefresh(Activity screen) {
        RecyclerView.Adapter adapter = list(screen).getOriginAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list(screen), adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        adapter.bindViewHolder(holder, 0);
        TextView type = holder.itemView.findViewById(R.id.type);
        assertEquals("重点提案", type.getText().toString());
        assertEquals(View.VISIBLE, type.getVisibility());
        offline();
        pullToRefresh(screen);
    }

    /** Ids by reason of every proposal whose reason holds the text, from the all list as the user sees it. */
    static Map<String, String> ids(String userId, String reason) {
        InfoUtils.setTaUserId(userId);
        Map<String, String> ids = new LinkedHashMap<>();
        for (int page = 1; ; page++) {
            AtomicReference<TaListModel> answer = new AtomicReference<>();
            new TaApi(host()).getGetAllList(page, "", "", reason, new TaListCallBack() {
                @Override
                public void onSuccess(TaListModel model) {
                    answer.set(model);
                }

                @Override
                public void onFail(String msg) {
                    throw new AssertionError(msg);
                }
            });
            waitFor("the list", () -> answer.get() != null);
            answer.get().getData().forEach(row -> ids.put(row.getReason(), "" + row.getId()));
            if (ids.size() >= answer.get().getTotal()) {
                return ids;
            }
        }
    }

    /**
     * Checks a list of the given total from its first page: 15 rows, load more up to the total, the last row
     * opens TaInfoActivity with its id and position, and a pull brings back the first page.
     */
    static void checkPaging(Activity screen, int total, Map<String, String> idOf) {
        waitForRows(screen, 15);
        while (rows(screen) < total) {
            loadMore(screen, Math.min(rows(screen) + 15, total));
        }
        Intent info = tapRow(screen, total - 1, TaInfoActivity.class);
        assertEquals(idOf.get(rowTitle(screen, total - 1)), info.getStringExtra("taId"));
        assertEquals(total - 1, info.getIntExtra("position", -1));
        pullToRefresh(screen);
        assertEquals(15, rows(screen));
    }

    /** Opens the filter dialog from the list's filter icon. */
    static View openFilter(Activity list) {
        clickUp(list.findViewById(R.id.actionBar_right_iv));
        waitFor("the filter", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.jcLL) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static SwipeRecyclerView list(Activity list) {
        return list.findViewById(R.id.list);
    }

    static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.actionBarTitle)).getText().toString();
    }

    /** Rows in the list's adapter (without the load-more footer). */
    static int rows(Activity screen) {
        RecyclerView.Adapter<?> adapter = list(screen).getOriginAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    static void waitForRows(Activity screen, int n) {
        waitFor(n + " rows", () -> rows(screen) == n);
    }

    /** Flings the list to its end, which makes it ask for the next page. */
    static void loadMore(Activity screen, int expected) {
        SwipeRecyclerView list = list(screen);
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        long end = System.currentTimeMillis() + 15000;
        while (rows(screen) != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(expected, rows(screen));
    }

    /** Pulls the list down past the refresh distance and lets go. */
    static void pullToRefresh(Activity screen) {
        SwipeRefreshLayout fresh = screen.findViewById(R.id.fresh);
        list(screen).scrollToPosition(0);
        idle();
        float x = fresh.getWidth() / 2f, y = 20;
        long t = SystemClock.uptimeMillis();
        fresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            fresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * 60, 0));
        }
        fresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + 600, 0));
        assertTrue(fresh.isRefreshing());
        // Robolectric ends the spinner's animation without View.onAnimationEnd, which would notify the listener.
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(fresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        waitFor("the refresh", () -> !fresh.isRefreshing());
    }

    /** The row's view, brought on screen. */
    static View row(Activity screen, int position) {
        SwipeRecyclerView list = list(screen);
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    static String rowTitle(Activity screen, int position) {
        return ((TextView) row(screen, position).findViewById(R.id.title)).getText().toString();
    }

    /** Taps the row; returns the screen it opens with its intent (not started). */
    static Intent tapRow(Activity screen, int position, Class<? extends Activity> type) {
        row(screen, position).performClick();
        return started(screen, type);
    }
}
