/*
 * Tests of the list filter dialog on the office's pending list, which is seeded once per class
 * with 8 circle-1 and 8 circle-2 proposals besides the seed's own. A filter picks a circle, types
 * a reason and confirms. The tests check that confirming reloads the first page with only matching
 * rows, that reset empties both fields, and that a pull drops the filter.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.ta.activity.ta.list.view.TaListActivity;

import org.junit.Test;

/** Issue 8, job 3: the filter dialog of the lists (circle of the last answer, reason). */
public class FilterTest extends ListTestBase {

    /** Office pending: 8 "交通" in circle 1 (and the seed's 交通 proposal), 8 "教育" in circle 2. */
    @Override
    void makeRows() {
        propose("交通提案", 8, 1);
        propose("教育提案", 8, 2);
    }

    private TaListActivity pendingList() {
        TAMainActivity main = signIn("office", "office123");
        tapTile(main, R.id.waitDoList);
        TaListActivity list = opened(main, TaListActivity.class);
        // The list holds 17 rows in all, 8 + 8 + 1, and the first page shows 15 of them.
        waitForRows(list, 15);
        return list;
    }

    private static void filter(TaListActivity list, String circle, String reason) {
        View dialog = openFilter(list);
        clickUp(dialog.findViewById(R.id.jcLL));
        clickInDialog(circle);
        ((EditText) dialog.findViewById(R.id.reason)).setText(reason);
        clickUp(dialog.findViewById(R.id.sure));
    }

    private static void assertTitles(TaListActivity list, String start) {
        for (int i = 0; i < rows(list); i++) {
            assertTrue(rowTitle(list, i), rowTitle(list, i).startsWith(start));
        }
    }

    @Test
    public void sureReloadsTheFirstPageWithCircleAndReason() {
        TaListActivity list = pendingList();
        // The second page is loaded first, so the filter must restart paging and show only its own
        // first page.
        loadMore(list, 17);
        filter(list, "第十四届二次会议", "教育");
        waitForRows(list, 8);
        assertTitles(list, "教育提案");
        // The circle list offers the circles of the last answer; the seed's 交通 proposal is in circle 1.
        filter(list, "第十四届一次会议", "交通");
        // The 9 rows are the 8 circle-1 交通提案 rows followed by the seed proposal in last place.
        waitForRows(list, 9);
        assertEquals("交通提案08", rowTitle(list, 0));
        assertEquals("关于加强校园周边交通安全的建议", rowTitle(list, 8));
    }

    @Test
    public void resetClearsCircleAndReason() {
        TaListActivity list = pendingList();
        // The reason 教育提案0 matches 教育提案01 to 08 and no 交通 row, so together with circle 2 the
        // filter leaves 8 rows.
        filter(list, "第十四届二次会议", "教育提案0");
        waitForRows(list, 8);
        // Reopened, the dialog shows the filter in force.
        View dialog = openFilter(list);
        assertEquals("第十四届二次会议", ((TextView) dialog.findViewById(R.id.jcTV)).getText().toString());
        assertEquals("教育提案0", ((EditText) dialog.findViewById(R.id.reason)).getText().toString());
        clickUp(dialog.findViewById(R.id.reset));
        assertEquals("", ((TextView) dialog.findViewById(R.id.jcTV)).getText().toString());
        assertEquals("", ((EditText) dialog.findViewById(R.id.reason)).getText().toString());
        clickUp(dialog.findViewById(R.id.sure));
        // With both fields cleared the unfiltered list returns: 15 rows on the first page and 17
        // after loading more.
        waitForRows(list, 15);
        loadMore(list, 17);
    }

    @Test
    public void pullToRefreshDropsTheFilter() {
        TaListActivity list = pendingList();
        filter(list, "第十四届二次会议", "");
        waitForRows(list, 8);
        pullToRefresh(list);
        // The list is back to 15 rows, led by 教育提案08. Rows from both circles show again.
        assertEquals(15, rows(list));
        assertEquals("教育提案08", rowTitle(list, 0));
    }
}
