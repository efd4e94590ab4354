/*
 * Tests of the follow-up (跟踪督办) screen, reached through the 跟踪 entry of a row's dialog on the
 * follow-up list. The follow helper opens it for an assigned proposal and checks that it comes
 * prefilled from the assignment. The first test changes circle, sponsor, date and opinion, then
 * reads the stored proposal back from the server. Other tests cover a save refused before
 * assignment, the list's reused tags and failed refresh, and a record that cannot load offline.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.TaInfoModel;
import com.td.android.dzta.ta.activity.jb.gzdb.db.view.TaGzDbCreateActivity;
import com.td.android.dzta.ta.activity.jb.gzdb.list.view.TaGzdbListActivity;
import com.td.android.dzta.ta.activity.main.TAMainActivity;

import org.junit.Test;

/** Issue 11, job 7: follow up (跟踪督办) an assigned proposal. */
public class FollowUpTest extends OfficeJobTest {

    /**
     * This is the shared path to the screen. The circle field fills once the record has loaded, so
     * the wait keys on it, and the sponsor, date and opinion checked afterwards are the values the
     * assignment stored.
     */
    private static TaGzDbCreateActivity follow(TAMainActivity main, String reason) {
        TaGzdbListActivity list = tile(main, R.id.gzdbItem, TaGzdbListActivity.class);
        tapRow(list, reason);
        clickInDialog("跟踪");
        TaGzDbCreateActivity db = opened(list, TaGzDbCreateActivity.class);
        waitFor("the follow record", () -> "第十四届一次会议".equals(text(db, R.id.tajc)));
        assertEquals(reason, text(db, R.id.ay));
        assertEquals("财政局", text(db, R.id.zbdw));
        assertEquals("2025-06-30", text(db, R.id.bjsj));
        assertEquals("请办理", text(db, R.id.jbyj));
        return db;
    }

    @Test
    public void followUpIsPrefilledAndStoresTheNewSponsorAndDate() {
        TAMainActivity main = signIn("office", "office123");
        String id = assigned(main, "关于跟踪督办的建议");
        TaGzDbCreateActivity db = follow(main, "关于跟踪督办的建议");
        pick(db, R.id.dqjcLL, "第十四届二次会议");
        pickUsers(db, R.id.zbdwLL, "交通局");
        pickDate(db, R.id.bjsjLL, 2025, 8, 15);
        type(db, R.id.jbyj, "请加快进度");
        db.findViewById(R.id.actionBar_right_tv).performClick();
        waitForToast("操作成功");
        assertTrue(db.isFinishing());

        // The server copy must hold circle 2 for 第十四届二次会议, sponsor id 5 for the picked 交通局, the
        // picked date and the new opinion, with status 3.
        TaInfoModel.DataDTO pr = stored(main, id);
        assertEquals(2, pr.getCircles_id());
        assertEquals("5", pr.getSponsor_id());
        assertEquals("2025-08-15", pr.getAsk_complete_date());
        assertEquals("请加快进度", pr.getAssign_opinion());
        assertEquals(3, pr.getStatus());
    }

    @Test
    public void followUpBeforeAssignmentIsRefused() {
        TAMainActivity main = signIn("office", "office123");
        // Proposing alone leaves the proposal unassigned. The server then refuses the save with
        // the toast below, and the screen stays open.
        propose(main, "关于未交办督办的建议");
        TaGzdbListActivity list = tile(main, R.id.gzdbItem, TaGzdbListActivity.class);
        tapRow(list, "关于未交办督办的建议");
        clickInDialog("跟踪");
        TaGzDbCreateActivity db = opened(list, TaGzDbCreateActivity.class);
        waitFor("the follow record", () -> "关于未交办督办的建议".equals(text(db, R.id.ay)));
        db.findViewById(R.id.actionBar_right_tv).performClick();
        waitForToast("无权操作或提案状态已变更");
        assertTrue(!db.isFinishing());
    }

    @Test
    public void followUpListTagsReusedRowsAndEndsAFailedRefresh() {
        TAMainActivity main = signIn("office", "office123");
        propose(main, "关于督办无推荐的建议");
        String typed = propose(main, "关于督办有推荐的建议");
        // Only the second proposal is recommended, giving an untagged row 1 and a tagged row 0,
        // the layout the reuse check expects.
        ListTestBase.recommend(typed, "重点提案");
        TaGzdbListActivity list = tile(main, R.id.gzdbItem, TaGzdbListActivity.class);
        waitFor("the rows", () -> ListTestBase.rows(list) >= 2);
        assertEquals("关于督办无推荐的建议", ListTestBase.rowTitle(list, 1));
        ListTestBase.checkReusedTagAndFailedRefresh(list);
    }

    @Test
    public void aFollowUpThatCannotBeLoadedShowsTheErrorAndCloses() {
        TAMainActivity main = signIn("office", "office123");
        String id = assigned(main, "关于督办未载入的建议");
        offline();
        TaGzDbCreateActivity db = start(TaGzDbCreateActivity.class,
                new Intent(main, TaGzDbCreateActivity.class).putExtra("taId", id));
        // Offline, the record fails to load and the error appears in a dialog rather than a toast.
        // Confirming that dialog finishes the screen.
        waitFor("the error", () -> inShownDialog("未知错误") != null);
        sure();
        assertTrue(db.isFinishing());
    }
}
