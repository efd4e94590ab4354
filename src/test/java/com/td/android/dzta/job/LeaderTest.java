/*
 * Tests of the leader instruction screen and the recommendation screen, reached both from a
 * proposal's detail menu and from the settings list. Each test types or picks values and submits
 * through the action bar. It then checks the result on the server through stored, or on a screen
 * opened again afterwards. The last test checks the settings list's reused row tags and its failed
 * refresh.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.check.ps.view.LeaderPsActivity;
import com.td.android.dzta.ta.activity.check.tj.view.TjtaActivity;
import com.td.android.dzta.ta.activity.jb.tasz.view.TaSzActivity;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;

import org.junit.Test;

/** Issue 11, job 5: leader instruction (LeaderPsActivity) and recommendation (TjtaActivity). */
public class LeaderTest extends OfficeJobTest {

    /**
     * Starts a fresh detail for the id, so values are read from a new load rather than from the
     * screen that is already open.
     */
    private static TaInfoActivity reopen(TAMainActivity main, String id) {
        return start(TaInfoActivity.class, new Intent(main, TaInfoActivity.class).putExtra("taId", id));
    }

    @Test
    public void leaderInstructionIsStoredAndShownInTheDetail() {
        TAMainActivity main = signIn("leader", "leader123");
        String id = propose(main, "关于领导批示的建议");
        TaInfoActivity info = detail(main, "关于领导批示的建议");
        View items = openMenu(info);
        // For the leader the menu offers 领导批示 but has no 推荐 entry.
        assertNull(withText(items, "推荐"));
        clickInDialog("领导批示");
        LeaderPsActivity ps = opened(info, LeaderPsActivity.class);
        // A newly proposed proposal has no instruction, so the field starts empty.
        assertEquals("", text(ps, R.id.content));
        type(ps, R.id.content, "请提案委尽快审查");
        ps.findViewById(R.id.actionBar_right_tv).performClick();
        waitForToast("操作成功");
        assertTrue(ps.isFinishing());

        TaInfoActivity again = reopen(main, id);
        waitFor("the instruction", () -> "请提案委尽快审查".equals(text(again, R.id.ldps)));
        // The server records the signed-in leader as the instruction's author.
        assertEquals("王主席", String.valueOf(stored(main, id).getLeader_tip_user()));
    }

    @Test
    public void officeSetsInstructionFromTheSettingsListPrefilled() {
        TAMainActivity main = signIn("office", "office123");
        String id = propose(main, "关于设置批示的建议");
        // getLeaderTipData stores 原批示 beforehand, so the settings path must open the screen with
        // it prefilled.
        as("2", main, (api, cb) -> api.getLeaderTipData(id, "原批示", cb));
        TaSzActivity list = tile(main, R.id.jytaszItem, TaSzActivity.class);
        tapRow(list, "关于设置批示的建议");
        clickInDialog("设置批示");
        LeaderPsActivity ps = opened(list, LeaderPsActivity.class);
        assertEquals("原批示", text(ps, R.id.content));
        type(ps, R.id.content, "原批示，请交通局协办");
        ps.findViewById(R.id.actionBar_right_tv).performClick();
        waitForToast("操作成功");
        // The edited text replaces the stored instruction on the server.
        assertEquals("原批示，请交通局协办", stored(main, id).getLeader_tip());
    }

    @Test
    public void recommendationPicksItsTypeAndIsShownAgain() {
        TAMainActivity main = signIn("office", "office123");
        String id = propose(main, "关于推荐提案的建议");
        TaInfoActivity info = detail(main, "关于推荐提案的建议");
        menu(info, "推荐");
        TjtaActivity tj = opened(info, TjtaActivity.class);
        settle();
        pick(tj, R.id.tjlxItem, "重点提案");
        assertEquals("重点提案", text(tj, R.id.tjlx));
        type(tj, R.id.tjly, "群众关注度高");
        tj.findViewById(R.id.actionBar_right_tv).performClick();
        waitForToast("操作成功");
        // The type picked in the dialog becomes the proposal's stored recommend type.
        assertEquals("重点提案", String.valueOf(stored(main, id).getRecommend_type()));

        TaSzActivity list = tile(main, R.id.jytaszItem, TaSzActivity.class);
        tapRow(list, "关于推荐提案的建议");
        clickInDialog("设置推荐");
        TjtaActivity again = opened(list, TjtaActivity.class);
        // Reopened through 设置推荐, the screen loads the stored recommendation. The wait keys on the
        // stored reason, and the stored type must show as well.
        waitFor("the stored recommendation", () -> "群众关注度高".equals(text(again, R.id.tjly)));
        assertEquals("重点提案", text(again, R.id.tjlx));
    }

    @Test
    public void settingsListTagsReusedRowsAndEndsAFailedRefresh() {
        TAMainActivity main = signIn("office", "office123");
        propose(main, "关于设置无推荐的建议");
        String typed = propose(main, "关于设置有推荐的建议");
        // Recommending only the second proposal leaves row 1 untagged and row 0 tagged, which is
        // what the reuse check binds in turn.
        ListTestBase.recommend(typed, "重点提案");
        TaSzActivity list = tile(main, R.id.jytaszItem, TaSzActivity.class);
        waitFor("the rows", () -> ListTestBase.rows(list) >= 2);
        assertEquals("关于设置无推荐的建议", ListTestBase.rowTitle(list, 1));
        ListTestBase.checkReusedTagAndFailedRefresh(list);
    }
}
