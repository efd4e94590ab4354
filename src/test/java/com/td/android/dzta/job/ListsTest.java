/*
 * Robolectric tests of the proposal list screens: each list is opened from a tile or link, its
 * title checked, and its rows paged through. makeRows seeds the server through API calls made as
 * different users. It then fills idOf, a title-to-id map that checkPaging and the recommend step
 * read, so every test depends on makeRows having run first. The last group of tests recommends the
 * top row, refreshes, and then checks the tag on a reused row and that a refresh made while
 * offline ends.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.cb.yb.view.TaYbListActivity;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.ta.activity.ta.all.view.TaAllListActivity;
import com.td.android.dzta.ta.activity.ta.list.view.TaListActivity;
import com.td.android.dzta.ta.activity.ta.myfkjy.view.TaMyFkJyListActivity;
import com.td.android.dzta.ta.activity.ta.myfy.view.TaMyFyListActivity;
import com.td.android.dzta.ta.activity.ta.mylx.view.TaMyLxListActivity;
import com.td.android.dzta.ta.activity.ybj.view.TaYbjListActivity;

import org.junit.Test;

import java.util.Map;

/** Issue 8, jobs 1 and 2: the proposal lists, 15 rows a page, refresh, load more and row tap. */
public class ListsTest extends ListTestBase {
    /**
     * Static so the static helper at the end can read it; keys are row titles, as the lookup of
     * rowTitle(list, 0) shows.
     */
    private static Map<String, String> idOf;

    /** 16 proposals of zhangsan seconded by lisi, and 16 handed to czj, replied and finished. */
    @Override
    void makeRows() {
        propose("领衔提案", 16, 1);
        // Each proposal goes through three calls in this order: CZJ signs it (qsTa), CZJ replies,
        // then ZHANGSAN gives feedback.
        for (String id : transform("办结提案", 16)) {
            as(CZJ, host(), (api, cb) -> api.qsTa(id, "赵科长", "科长", "办公室", "0100-2000004", "13800000004", cb));
            as(CZJ, host(), (api, cb) -> api.replyData(id, "财政局", "办公室", "赵科长", "0100-2000004", "财复1号",
                    "已解决或采纳", "答复", "已办理", "", "主办", cb));
            as(ZHANGSAN, host(), (api, cb) -> api.feedBackData(id, "采纳", "好", "已落实", "满意", "", cb));
        }
        // Built only after all the seeding calls, so it covers the proposals of both groups.
        idOf = ids(OFFICE, "");
    }

    @Test
    public void pendingListPagesRefreshesAndOpensRows() {
        TAMainActivity main = signIn("office", "office123");
        tapTile(main, R.id.waitDoList);
        TaListActivity list = opened(main, TaListActivity.class);
        assertEquals("待办列表", title(list));
        // 15 is one full page, the page size this list is checked against.
        waitForRows(list, 15);
        // "领衔提案16" is the last of the 16 proposed rows, and it is expected at the top.
        assertEquals("领衔提案16", rowTitle(list, 0));
        // A total of 17 means one full page of 15, then 2 more after a load-more.
        checkPaging(list, 17, idOf);
        // The dashboard's more link opens the same list.
        clickUp(withText(main.findViewById(R.id.tabView), "首页"));
        clickUp(main.findViewById(R.id.dbMore));
        assertNotNull(opened(main, TaListActivity.class));
    }

    @Test
    public void officeListsFromTilesAndLinks() {
        TAMainActivity main = signIn("office", "office123");
        clickUp(main.findViewById(R.id.allLL));
        // A total of 34 pages as 15 + 15 + 4.
        checkList(main, TaAllListActivity.class, "提案列表", 34);
        clickUp(main.findViewById(R.id.ybLL));
        checkList(main, TaYbjListActivity.class, "已办结提案", 16);
        tapTile(main, R.id.allTaList);
        checkList(main, TaAllListActivity.class, "提案列表", 34);
        tapTile(main, R.id.ybTaItem);
        // A total of 17 means two pages: 15, then 2.
        checkList(main, TaYbListActivity.class, "已办提案", 17);
    }

    @Test
    public void proposerListsFromTiles() {
        TAMainActivity main = signIn("zhangsan", "member123");
        tapTile(main, R.id.myTaList);
        // A total of 33 pages as 15 + 15 + 3.
        checkList(main, TaMyLxListActivity.class, "我领衔的建议提案", 33);
        tapTile(main, R.id.myFkTaList);
        checkList(main, TaMyFkJyListActivity.class, "我反馈的建议提案", 16);
        // Signs in again as lisi, and main now points at lisi's main screen.
        main = signIn("lisi", "member123");
        tapTile(main, R.id.myFyTaList);
        checkList(main, TaMyFyListActivity.class, "我附议的建议提案", 16);
    }

    @Test
    public void allListTagsReusedRowsAndEndsAFailedRefresh() {
        tagsReusedRowsAndEndsAFailedRefresh(tile(signIn("office", "office123"), R.id.allTaList, TaAllListActivity.class));
    }

    /**
     * Finishes the list screen after checking it, so the next tile in the calling test opens a
     * fresh screen.
     */
    private void checkList(TAMainActivity main, Class<? extends Activity> type, String title, int total) {
        Activity list = opened(main, type);
        assertEquals(title, title(list));
        checkPaging(list, total, idOf);
        list.finish();
    }

    @Test
    public void myLxListTagsReusedRowsAndEndsAFailedRefresh() {
        tagsReusedRowsAndEndsAFailedRefresh(tile(signIn("zhangsan", "member123"), R.id.myTaList, TaMyLxListActivity.class));
    }

    @Test
    public void myFkJyListTagsReusedRowsAndEndsAFailedRefresh() {
        tagsReusedRowsAndEndsAFailedRefresh(tile(signIn("zhangsan", "member123"), R.id.myFkTaList, TaMyFkJyListActivity.class));
    }

    @Test
    public void myFyListTagsReusedRowsAndEndsAFailedRefresh() {
        tagsReusedRowsAndEndsAFailedRefresh(tile(signIn("lisi", "member123"), R.id.myFyTaList, TaMyFyListActivity.class));
    }

    @Test
    public void pendingListEndsAFailedRefresh() {
        Activity list = tile(signIn("office", "office123"), R.id.waitDoList, TaListActivity.class);
        waitForRows(list, 15);
        // Going offline before the pull makes the refresh fail; this list gets only that check and
        // no tag check.
        offline();
        pullToRefresh(list);
    }

    /** Recommends row 0, then checks the tag on a reused holder and a failed refresh. */
    private static void tagsReusedRowsAndEndsAFailedRefresh(Activity list) {
        waitForRows(list, 15);
        // The id comes from idOf by the top row's title, so that title must be one of the seeded
        // keys.
        recommend(idOf.get(rowTitle(list, 0)), "重点提案");
        // This refresh is still online, so the reloaded rows carry the new recommendation before
        // the shared check runs.
        pullToRefresh(list);
        checkReusedTagAndFailedRefresh(list);
    }
}
