/*
 * Robolectric tests of the main screen: the three bottom tabs and which 应用 tiles each signed-in
 * user sees. TILES maps each tile's view id to the activity its tap is expected to start.
 * shownTiles switches to the 应用 tab and collects the resource entry names of the visible tiles
 * into a sorted set. That set is compared with names(), so tile order never matters. The admin
 * test then taps every visible tile and checks the next started activity against TILES.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.td.android.dzta.AppTestBase;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.cb.yb.view.TaYbListActivity;
import com.td.android.dzta.ta.activity.cb.zb.view.TaZbActivity;
import com.td.android.dzta.ta.activity.check.list.view.TaCheckListActivity;
import com.td.android.dzta.ta.activity.jb.cbth.list.view.TaCbThListActivity;
import com.td.android.dzta.ta.activity.jb.gzdb.list.view.TaGzdbListActivity;
import com.td.android.dzta.ta.activity.jb.tasz.view.TaSzActivity;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.ta.activity.main.son.home.view.TAHomeFragment;
import com.td.android.dzta.ta.activity.main.son.mine.view.TaMineFragment;
import com.td.android.dzta.ta.activity.main.son.yy.view.TAAppFragment;
import com.td.android.dzta.ta.activity.ta.all.view.TaAllListActivity;
import com.td.android.dzta.ta.activity.ta.create.view.TaCreateActivity;
import com.td.android.dzta.ta.activity.ta.list.view.TaListActivity;
import com.td.android.dzta.ta.activity.ta.myfkjy.view.TaMyFkJyListActivity;
import com.td.android.dzta.ta.activity.ta.myfy.view.TaMyFyListActivity;
import com.td.android.dzta.ta.activity.ta.mylx.view.TaMyLxListActivity;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/** Issue 7, job 3: the main screen's three tabs and the 应用 tiles each sys_priv sees. */
public class MainScreenTest extends AppTestBase {

    /** Every tile of the 应用 tab and the screen it opens. */
    private static final Map<Integer, Class<? extends Activity>> TILES = new LinkedHashMap<>();

    static {
        // LinkedHashMap keeps this put order, so the admin test taps the tiles in this order.
        TILES.put(R.id.waitDoList, TaListActivity.class);
        TILES.put(R.id.allTaList, TaAllListActivity.class);
        TILES.put(R.id.cteateTaItem, TaCreateActivity.class);
        TILES.put(R.id.myTaList, TaMyLxListActivity.class);
        TILES.put(R.id.myFyTaList, TaMyFyListActivity.class);
        TILES.put(R.id.myFkTaList, TaMyFkJyListActivity.class);
        TILES.put(R.id.zbTaItem, TaZbActivity.class);
        TILES.put(R.id.ybTaItem, TaYbListActivity.class);
        TILES.put(R.id.jytaszItem, TaSzActivity.class);
        TILES.put(R.id.cbthItem, TaCbThListActivity.class);
        TILES.put(R.id.gzdbItem, TaGzdbListActivity.class);
        TILES.put(R.id.ybjytaItem, TaCheckListActivity.class);
        // These two tiles map to null, and no expected set in these tests includes them. The admin
        // test calls getName() on the value of any shown tile, so these must stay hidden for it.
        TILES.put(R.id.plcxItem, null);
        TILES.put(R.id.jytacxItem, null);
    }

    /** Taps a tab of the main screen's bottom row. */
    static void tab(TAMainActivity main, String title) {
        // The tab labels are looked up under the last child of tabView. idle() then lets the
        // fragment switch finish before anything is checked.
        ViewGroup tabView = main.findViewById(R.id.tabView);
        clickUp(withText(tabView.getChildAt(tabView.getChildCount() - 1), title));
        idle();
    }

    /**
     * Returns the single visible fragment, or null if none is visible. The assert fails as soon as
     * a second visible fragment turns up.
     */
    private static Fragment shown(TAMainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertTrue("one fragment shown", shown == null);
                shown = f;
            }
        }
        return shown;
    }

    /**
     * Switches to the 应用 tab first, because isShown() is false for tiles on a hidden tab.
     */
    private static Set<String> shownTiles(TAMainActivity main) {
        tab(main, "应用");
        Set<String> names = new TreeSet<>();
        for (int id : TILES.keySet()) {
            if (main.findViewById(id).isShown()) {
                // Turns the id into its entry name, e.g. R.id.waitDoList becomes "waitDoList",
                // which matches the strings given to names().
                names.add(main.getResources().getResourceEntryName(id));
            }
        }
        return names;
    }

    /**
     * A TreeSet, like the one shownTiles returns, so assertEquals compares contents regardless of
     * order.
     */
    private static Set<String> names(String... names) {
        return new TreeSet<>(java.util.Arrays.asList(names));
    }

    @Test
    public void tabsSwitchTheirFragments() {
        TAMainActivity main = signIn("leader", "leader123");
        // The home fragment is expected right after sign-in, before any tab is tapped.
        assertTrue(shown(main) instanceof TAHomeFragment);
        tab(main, "应用");
        assertTrue(shown(main) instanceof TAAppFragment);
        tab(main, "我的");
        assertTrue(shown(main) instanceof TaMineFragment);
        tab(main, "首页");
        assertTrue(shown(main) instanceof TAHomeFragment);
    }

    @Test
    public void adminSeesTheFullSetAndEachTileOpensItsScreen() {
        TAMainActivity main = signIn("admin", "admin123");
        assertEquals(names("waitDoList", "allTaList", "cteateTaItem", "myTaList", "myFyTaList", "myFkTaList",
                "zbTaItem", "ybTaItem", "jytaszItem", "cbthItem", "gzdbItem", "ybjytaItem"), shownTiles(main));
        for (Map.Entry<Integer, Class<? extends Activity>> tile : TILES.entrySet()) {
            View view = main.findViewById(tile.getKey());
            // Only visible tiles are tapped, so the two null entries are skipped as long as they
            // stay hidden.
            if (view.isShown()) {
                clickUp(view);
                idle();
                // getNextStartedActivity returns the intent the tap just started. The tile's entry
                // name is the assertion message, so a failure names the tile.
                assertEquals(main.getResources().getResourceEntryName(tile.getKey()), tile.getValue().getName(),
                        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                                .getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    @Test
    public void tilesFollowTheUsersPrivilege() {
        // Each sign-in starts a new main screen, and its tiles are read from that screen.
        assertEquals(names("waitDoList", "allTaList"), shownTiles(signIn("leader", "leader123")));
        assertEquals(names("waitDoList", "allTaList", "zbTaItem", "ybTaItem", "jytaszItem", "cbthItem", "gzdbItem"),
                shownTiles(signIn("office", "office123")));
        assertEquals(names("waitDoList", "allTaList", "ybTaItem"), shownTiles(signIn("czj", "unit123")));
        assertEquals(names("waitDoList", "allTaList", "cteateTaItem", "myTaList", "myFyTaList", "myFkTaList"),
                shownTiles(signIn("zhangsan", "member123")));
    }

    @Test
    public void doneListTagsReusedRowsAndEndsAFailedRefresh() {
        TAMainActivity main = signIn("office", "office123");
        // This proposal is assigned first and gets no recommendation. The second one is
        // recommended.
        OfficeJobTest.assigned(main, "关于已办无推荐的建议");
        String typed = OfficeJobTest.assigned(main, "关于已办有推荐的建议");
        ListTestBase.recommend(typed, "重点提案");
        TaYbListActivity list = tile(main, R.id.ybTaItem, TaYbListActivity.class);
        // Waits for at least two rows, because row 1 is read next.
        waitFor("the rows", () -> ListTestBase.rows(list) >= 2);
        // The proposal with no recommendation, assigned first, is expected second, at row 1.
        assertEquals("关于已办无推荐的建议", ListTestBase.rowTitle(list, 1));
        ListTestBase.checkReusedTagAndFailedRefresh(list);
    }
}
