/*
 * Tests list screens where tapping a row opens a choice dialog and the chosen entry starts a
 * further screen, plus the admin-only review list with its circle filter and a refresh that fails
 * offline. makeRows seeds the server through the ListTestBase hook and fills the static idOf map
 * from title to id. The tests use that map to check that each started screen got the tapped row's
 * id and position. choose is the shared path: tap a row, pick an entry in the dialog, return the
 * opened screen's intent. The assertions show the newest proposal at position 0.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.check.list.view.TaCheckListActivity;
import com.td.android.dzta.ta.activity.check.ps.view.LeaderPsActivity;
import com.td.android.dzta.ta.activity.check.tj.view.TjtaActivity;
import com.td.android.dzta.ta.activity.jb.cbth.check.view.TaCbThCheckActivity;
import com.td.android.dzta.ta.activity.jb.cbth.list.view.TaCbThListActivity;
import com.td.android.dzta.ta.activity.jb.gzdb.db.view.TaGzDbCreateActivity;
import com.td.android.dzta.ta.activity.jb.gzdb.list.view.TaGzdbListActivity;
import com.td.android.dzta.ta.activity.jb.tasz.view.TaSzActivity;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Issue 8, jobs 4 and 5: the lists whose row tap offers a choice, and the review list. */
public class ChoiceListsTest extends ListTestBase {
    /**
     * Static so that the map made in makeRows can still be read from the test methods. It maps a
     * row title to its proposal id.
     */
    private static Map<String, String> idOf;

    /** 18 proposals handed to czj: czj refuses the first 16; the newest carries an instruction. */
    @Override
    void makeRows() {
        // As the assertions read it, the ids come back newest first: index 0 is 督办提案18 and index
        // 17 is 督办提案01.
        List<String> ids = new ArrayList<>(transform("督办提案", 18));
        // subList(2, 18) holds 16 ids, indices 2 to 17, so 督办提案16 down to 督办提案01 are refused, and
        // the two newest stay with the unit.
        for (String id : ids.subList(2, 18)) {
            // Refusals run oldest-id-last, so 督办提案01 is refused last and becomes the latest
            // sign-back.
            as(CZJ, host(), (api, cb) -> api.refusQsTa(id, "不属于本单位职责", cb));
        }
        // Only the newest proposal gets an instruction; the instruction screen later shows it
        // pre-filled.
        as(OFFICE, host(), (api, cb) -> api.getLeaderTipData(ids.get(0), "请抓紧办理", cb));
        idOf = ids("1", "");
    }

    /** Taps the row and picks the choice; returns the screen it opens with its intent (not started). */
    private static Intent choose(Activity list, int position, String choice, Class<? extends Activity> type) {
        // The row click shows the choice dialog, and clickInDialog answers it by its label.
        row(list, position).performClick();
        clickInDialog(choice);
        return opened(list, type).getIntent();
    }

    @Test
    public void instructionListOffersDetailInstructionAndRecommendation() {
        TAMainActivity main = signIn("office", "office123");
        tapTile(main, R.id.jytaszItem);
        TaSzActivity list = opened(main, TaSzActivity.class);
        assertEquals("提案列表", title(list));
        // The first page holds 15 rows; more are fetched only through loadMore.
        waitForRows(list, 15);
        loadMore(list, 20);
        assertEquals("督办提案18", rowTitle(list, 0));
        // Position 1 is the second-newest row, so its detail must carry 督办提案17's id and position
        // 1.
        Intent info = choose(list, 1, "详情", TaInfoActivity.class);
        assertEquals(idOf.get("督办提案17"), info.getStringExtra("taId"));
        assertEquals(1, info.getIntExtra("position", -1));
        // Done by hand rather than with choose because the opened screen itself is needed, to read
        // the instruction saved in makeRows from its content field.
        row(list, 0).performClick();
        clickInDialog("设置批示");
        LeaderPsActivity ps = opened(list, LeaderPsActivity.class);
        assertEquals(idOf.get("督办提案18"), ps.getIntent().getStringExtra("taId"));
        assertEquals("请抓紧办理", ((EditText) ps.findViewById(R.id.content)).getText().toString());
        // Position 2 maps to 督办提案16, following the same newest-first order.
        Intent tj = choose(list, 2, "设置推荐", TjtaActivity.class);
        assertEquals(idOf.get("督办提案16"), tj.getStringExtra("taId"));
    }

    @Test
    public void followUpListOffersDetailAndFollowUp() {
        TAMainActivity main = signIn("office", "office123");
        tapTile(main, R.id.gzdbItem);
        TaGzdbListActivity list = opened(main, TaGzdbListActivity.class);
        assertEquals("跟踪督办", title(list));
        waitForRows(list, 15);
        // Positions 3 and 4 map to 督办提案15 and 14, and each intent also carries the tapped
        // position.
        Intent info = choose(list, 3, "详情", TaInfoActivity.class);
        assertEquals(idOf.get("督办提案15"), info.getStringExtra("taId"));
        assertEquals(3, info.getIntExtra("position", -1));
        Intent gz = choose(list, 4, "跟踪", TaGzDbCreateActivity.class);
        assertEquals(idOf.get("督办提案14"), gz.getStringExtra("taId"));
        assertEquals(4, gz.getIntExtra("position", -1));
    }

    @Test
    public void signBackListOffersDetailAndReview() {
        TAMainActivity main = signIn("office", "office123");
        tapTile(main, R.id.cbthItem);
        TaCbThListActivity list = opened(main, TaCbThListActivity.class);
        assertEquals("承办退回", title(list));
        waitForRows(list, 15);
        loadMore(list, 16);
        // The latest sign-back comes first.
        assertEquals("督办提案01", rowTitle(list, 0));
        // 督办提案16 was refused first, so it sits last, at position 15 of the 16 sign-backs.
        Intent info = choose(list, 15, "提案详情", TaInfoActivity.class);
        assertEquals(idOf.get("督办提案16"), info.getStringExtra("taId"));
        assertEquals(15, info.getIntExtra("position", -1));
        Intent check = choose(list, 0, "审核", TaCbThCheckActivity.class);
        assertEquals(idOf.get("督办提案01"), check.getStringExtra("taId"));
        assertEquals(0, check.getIntExtra("position", -1));
        // The review screen needs a bid besides the id; only its presence is checked.
        assertFalse(check.getStringExtra("bid").isEmpty());
        // After two answers the filter offers the circles once each.
        clickUp(openFilter(list).findViewById(R.id.jcLL));
        waitFor("the circles", () -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "第十四届二次会议") != null);
        List<String> shown = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).forEach(view -> shown.add(view.getText().toString()));
        assertEquals(1, Collections.frequency(shown, "第十四届一次会议"));
        assertEquals(1, Collections.frequency(shown, "第十四届二次会议"));
    }

    @Test
    public void reviewTileOpensTheReviewListForTheAdminOnly() {
        TAMainActivity office = signIn("office", "office123");
        // The review tile sits on the 应用 tab, so that tab is shown before the tile's visibility is
        // read.
        clickUp(withText(office.findViewById(R.id.tabView), "应用"));
        idle();
        // For the office account the tile is GONE; the admin, signed in next, can open it.
        assertEquals(View.GONE, office.findViewById(R.id.ybjytaItem).getVisibility());
        TAMainActivity main = signIn("admin", "admin123");
        tapTile(main, R.id.ybjytaItem);
        TaCheckListActivity list = opened(main, TaCheckListActivity.class);
        assertEquals("提案审查", title(list));
        // The admin's proposals awaiting action: the seed's in review and the 16 sign-backs.
        checkPaging(list, 17, idOf);
    }

    @Test
    public void reviewListFiltersByCircleAndEndsAFailedRefresh() {
        TAMainActivity main = signIn("admin", "admin123");
        tapTile(main, R.id.ybjytaItem);
        TaCheckListActivity list = opened(main, TaCheckListActivity.class);
        waitForRows(list, 15);
        // With the network off, the pull-to-refresh fails, yet the 15 rows already shown must stay
        // and the list must accept further input.
        offline();
        pullToRefresh(list);
        assertEquals(15, rows(list));
        online();
        // All of the admin's review rows are in circle 1.
        View dialog = openFilter(list);
        clickUp(dialog.findViewById(R.id.jcLL));
        clickInDialog("第十四届二次会议");
        clickUp(dialog.findViewById(R.id.sure));
        waitForRows(list, 0);
    }
}
