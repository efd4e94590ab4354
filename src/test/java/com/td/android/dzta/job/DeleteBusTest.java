/*
 * Checks that a detail action which removes a proposal also drops its row from the list screen the
 * detail was opened from, while that list stays open. makeRows seeds three proposals handed to the
 * unit and three of a member. One test deletes as the admin from the all-proposals list; the other
 * refuses the signature as the unit from the pending list. edit finds the refusal reason field in
 * the latest dialog.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.ta.activity.ta.all.view.TaAllListActivity;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.ta.list.view.TaListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Issue 8, job 6: a row deleted or refused on the detail screen leaves the list it was opened from. */
public class DeleteBusTest extends ListTestBase {

    /** Three proposals handed to czj, then three proposals of zhangsan. */
    @Override
    void makeRows() {
        transform("督办提案", 3);
        propose("删除提案", 3, 1);
    }

    @Test
    public void deletedRowLeavesTheListItWasOpenedFrom() {
        TAMainActivity main = signIn("admin", "admin123");
        tapTile(main, R.id.allTaList);
        TaAllListActivity list = opened(main, TaAllListActivity.class);
        // The 8 rows are the admin's full view, including the six made in makeRows.
        waitForRows(list, 8);
        assertEquals("删除提案02", rowTitle(list, 1));
        // The detail is started from the intent that tapRow returns, so the list activity stays
        // alive to receive the removal.
        TaInfoActivity info = start(TaInfoActivity.class, tapRow(list, 1, TaInfoActivity.class));
        menu(info, "删除提案");
        clickInDialog("确定");
        waitForToast("删除成功");
        // The count drops from 8 to 7 without a manual refresh, and the next older row moves up to
        // position 1.
        waitForRows(list, 7);
        assertEquals("删除提案01", rowTitle(list, 1));
        assertTrue(info.isFinishing());
        // Server-side check: the deleted title is gone from the ids read back.
        assertFalse(ids("1", "删除提案").containsKey("删除提案02"));
    }

    @Test
    public void refusedRowLeavesThePendingList() {
        TAMainActivity main = signIn("czj", "unit123");
        tapTile(main, R.id.waitDoList);
        TaListActivity list = opened(main, TaListActivity.class);
        waitForRows(list, 4);
        assertEquals("督办提案02", rowTitle(list, 1));
        TaInfoActivity info = start(TaInfoActivity.class, tapRow(list, 1, TaInfoActivity.class));
        menu(info, "拒绝签收");
        // The reason field only appears in a dialog after the menu choice, so the test polls for
        // it before typing.
        waitFor("the reason field", () -> edit() != null);
        edit().setText("不属于本单位职责");
        // Two 确定 taps are needed before the refusal completes.
        clickInDialog("确定");
        clickInDialog("确定");
        waitForToast("拒绝签收成功");
        waitForRows(list, 3);
        assertEquals("督办提案01", rowTitle(list, 1));
    }

    private static EditText edit() {
        // Returns null while no dialog exists, so that waitFor keeps polling instead of failing on
        // a null dialog.
        if (ShadowDialog.getLatestDialog() == null) {
            return null;
        }
        // EditText extends TextView, so the reason field is among the views texts collects, and
        // the first EditText found is returned.
        for (TextView view : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (view instanceof EditText) {
                return (EditText) view;
            }
        }
        return null;
    }
}
