/*
 * Checks the home tab of the main screen. Its pending list shows at most three rows, newest first,
 * and its counters follow the server totals. Taps on a row and on the counters start the detail or
 * the matching list screen. rows forces a tall layout so that every adapter position has a bound
 * view before the titles are read. file adds proposals through TaApi, and switching tabs reloads
 * the home tab with them. An account with nothing pending gets the empty message instead.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.td.android.dzta.AppTestBase;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.ta.activity.ta.all.view.TaAllListActivity;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.ta.list.view.TaListActivity;
import com.td.android.dzta.ta.activity.ybj.view.TaYbjListActivity;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Issue 7, job 4: the 首页 tab: up to three pending proposals, the counts, and where they lead. */
public class DashboardTest extends AppTestBase {

    /** The rows shown, all laid out on a tall list; the load-more footer is not counted. */
    private static List<String> rows(RecyclerView list) {
        // A fixed 3000-pixel height lets the RecyclerView lay out every row; at its normal height
        // findViewHolderForAdapterPosition would return null for rows off screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getWidth(), 3000);
        List<String> rows = new ArrayList<>();
        // getOriginAdapter is the adapter inside SwipeRecyclerView's wrapper, so its count leaves
        // out the load-more footer.
        for (int i = 0; i < ((SwipeRecyclerView) list).getOriginAdapter().getItemCount(); i++) {
            rows.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title)).getText().toString());
        }
        return rows;
    }

    /** Files a proposal for 张三 through the app's own request, as the signed-in user. */
    private static void file(Activity context, String reason) {
        // The reason argument becomes the row title the test looks for, and "7" matches the
        // proposer id used elsewhere for the same member.
        ok("filing " + reason, done -> new TaApi(context).createDeal("张三", "7", "第一中学", "学府路3号", "", "", "13800000007",
                "", "", reason, "内容", "", "委员提案", 1, "", "", done));
    }

    @Test
    public void dashboardShowsPendingRowsAndCountsAndOpensThem() {
        TAMainActivity main = signIn("office", "office123");
        RecyclerView list = main.findViewById(R.id.list);
        // Both conditions share one wait, so that neither assertion runs on a tab where only the
        // list or only the counter has loaded.
        waitFor("the first pending row", () -> rows(list).size() == 1 && "2".equals(text(main, R.id.allCountTv)));
        assertEquals(List.of("关于加强校园周边交通安全的建议"), rows(list));
        assertEquals("0", text(main, R.id.ybCountTv));

        // Three filings bring the pending rows from one to four and the total from 2 to 5.
        for (int i = 1; i <= 3; i++) {
            file(main, "测试建议" + i);
        }
        // Coming back to the tab reloads it: three of the four pending rows, and the new total.
        MainScreenTest.tab(main, "应用");
        MainScreenTest.tab(main, "首页");
        waitFor("three rows", () -> rows(list).size() == 3 && "5".equals(text(main, R.id.allCountTv)));
        // Newest first: the last filing is row 0, and the fourth pending row (the seeded one) is
        // cut by the three-row limit.
        assertEquals(List.of("测试建议3", "测试建议2", "测试建议1"), rows(list));

        clickUp(withText(list, "测试建议3"));
        TaInfoActivity info = opened(main, TaInfoActivity.class);
        // The detail opened from the first row gets position 0 and a non-null taId.
        assertEquals(0, info.getIntent().getIntExtra("position", -1));
        assertNotNull(info.getIntent().getStringExtra("taId"));

        // Each counter or more-link is checked by the screen it opens: dbMore the pending list,
        // allLL all proposals, ybLL the finished ones.
        clickUp(main.findViewById(R.id.dbMore));
        opened(main, TaListActivity.class);
        clickUp(main.findViewById(R.id.allLL));
        opened(main, TaAllListActivity.class);
        clickUp(main.findViewById(R.id.ybLL));
        opened(main, TaYbjListActivity.class);
    }

    @Test
    public void noPendingProposalsShowsTheEmptyMessage() {
        // This member account has no pending proposals, so the list stays empty and shows its
        // message.
        TAMainActivity main = signIn("lisi", "member123");
        RecyclerView list = main.findViewById(R.id.list);
        waitFor("the empty message", () -> rows(list).isEmpty() && withText(list, "没有待办数据") != null);
    }
}
