/*
 * Tests the user and unit picker dialog opened from rows of a form, after signing in as the office
 * account. picker taps a form row and returns the dialog's root view once a named row is listed.
 * checked climbs from a row's text to the ancestor holding its check mark, and sure taps the
 * confirm control. The tests cover single choice replacing the earlier pick, and multiple choice
 * adding up and being restored on reopening. They also cover what the stored proposal keeps,
 * search narrowing by name, and a null search answer emptying the list.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.TaInfoModel;
import com.td.android.dzta.ta.activity.cb.zb.view.TaZbActivity;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.view.system.UserChoiceDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Issue 11, job 10: the user and unit picker (UserChoiceDialog), driven from the transfer form. */
public class UserChoiceTest extends OfficeJobTest {

    /**
     * Returns the latest dialog's decor view, so it must be called right after the row tap opens
     * the picker. The wait on a known row's text ensures the list has loaded before any row is
     * tapped.
     */
    private static View picker(TaZbActivity zb, int rowId, String shown) {
        zb.findViewById(rowId).performClick();
        idle();
        waitFor("the picker rows", () -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Whether the picker row of this name shows its check mark. */
    private static boolean checked(View picker, String name) {
        View row = withText(picker, name);
        // findViewById searches a view and its descendants, so climbing from the text view stops
        // at the first ancestor whose subtree holds a check view, which is the row. The name must
        // be listed for there to be a text view to start from.
        while (row.findViewById(R.id.check) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.check).getVisibility() == View.VISIBLE;
    }

    private static void sure(View picker) {
        clickUp(picker.findViewById(R.id.sureTV));
        // idle lets the picked value reach the form before the caller reads the field.
        idle();
    }

    @Test
    public void singleAndMultipleChoiceHandBackIdsAndNames() {
        TAMainActivity main = signIn("office", "office123");
        TaZbActivity zb = tile(main, R.id.zbTaItem, TaZbActivity.class);

        View single = picker(zb, R.id.zbdwLL, "财政局");
        clickInDialog("财政局");
        clickInDialog("交通局");
        // In the single-choice picker a second pick replaces the first: the first row loses its
        // check mark, and the form gets one name followed by a comma.
        assertEquals(false, checked(single, "财政局"));
        assertEquals(true, checked(single, "交通局"));
        sure(single);
        assertEquals("交通局,", text(zb, R.id.zbdw));

        View multi = picker(zb, R.id.xbdwLL, "财政局");
        clickInDialog("财政局");
        clickInDialog("交通局");
        sure(multi);
        // The multiple-choice row keeps both picks, each name followed by a comma.
        assertEquals("财政局,交通局,", text(zb, R.id.xbdw));

        View again = picker(zb, R.id.xbdwLL, "财政局");
        // Reopening shows the earlier picks checked. Tapping one of them unchecks it, which leaves
        // only the other.
        waitFor("the chosen rows", () -> checked(again, "财政局") && checked(again, "交通局"));
        clickInDialog("财政局");
        sure(again);
        assertEquals("交通局,", text(zb, R.id.xbdw));

        type(zb, R.id.ay, "关于选择单位的建议");
        zb.findViewById(R.id.actionBar_right_tv).performClick();
        waitForToast("操作成功");
        TaInfoModel.DataDTO pr = stored(main, idOf(main, "关于选择单位的建议"));
        // The stored proposal holds the single choice as an id and the multiple choice as a plain
        // name, without the trailing comma the form shows.
        assertEquals("5", pr.getSponsor_id());
        assertEquals("交通局", pr.getAssist());
    }

    @Test
    public void searchNarrowsTheListByNameWithinTheRole() {
        TAMainActivity main = signIn("office", "office123");
        TaZbActivity zb = tile(main, R.id.zbTaItem, TaZbActivity.class);
        View members = picker(zb, R.id.tazItem, "张三");
        // This row's picker lists members only, so a unit name is absent.
        assertNotNull(withText(members, "李四"));
        assertNull(withText(members, "财政局"));

        ((EditText) members.findViewById(R.id.userName)).setText("李");
        members.findViewById(R.id.searchIV).performClick();
        // After searching, a name without the typed character drops out while a name with it
        // stays.
        waitFor("the search result", () -> withText(members, "张三") == null);
        clickUp(withText(members, "李四")); // the search's loading popup is now the latest dialog
        idle();
        sure(members);
        assertEquals("李四,", text(zb, R.id.taz));
    }

    @Test
    public void aSearchAnsweredWithNoListEmptiesThePicker() {
        TAMainActivity main = signIn("office", "office123");
        TaZbActivity zb = tile(main, R.id.zbTaItem, TaZbActivity.class);
        SwipeRecyclerView rows = picker(zb, R.id.zbdwLL, "财政局").findViewById(R.id.userList);
        // What the adapter gets when a search answer carries "data": null.
        ((UserChoiceDialog.UserAdapter) rows.getOriginAdapter()).upDate(null);
        idle();
        // After a null list the adapter reports zero rows instead of keeping the earlier ones.
        assertEquals(0, rows.getOriginAdapter().getItemCount());
    }
}
