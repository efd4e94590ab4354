/*
 * Checks the account screens by starting each one with a bare intent after a real sign-in. It
 * compares what they show with the profile the local server returns, and what they store through
 * InfoUtils. Each later screen is taken with opened(), which starts it from the intent the screen
 * under test sent. AppTestBase.online() restores the server address after the offline test.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.td.android.dzta.AppTestBase;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.about.AboutActivity;
import com.td.android.dzta.ta.activity.login.view.LoginV2Activity;
import com.td.android.dzta.ta.activity.mine.change.name.view.ChangeNameActivity;
import com.td.android.dzta.ta.activity.mine.change.page.vview.UserChangeActivity;
import com.td.android.dzta.ta.activity.mine.change.pwd.view.ChangePwdActivity;
import com.td.android.dzta.ta.activity.mine.info.view.MineActivity;
import com.td.android.dzta.utils.InfoUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Issue 7, job 6: the account screens nothing opens, each started on its own. */
public class AccountTest extends AppTestBase {

    /**
     * The intent is built by hand with no extras, so a screen started this way gets none of the
     * values a calling screen would pass, such as name.
     */
    private static <T extends Activity> T launch(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    @Test
    public void mineActivityShowsTheProfileAndLeadsOn() {
        signIn("czj", "unit123");
        MineActivity mine = launch(MineActivity.class);
        // The profile arrives from the server after setup, so the name is polled before the
        // department and the stored user name are checked.
        waitFor("the profile", () -> "赵科长".equals(text(mine, R.id.nameTV)));
        assertEquals("办公室", text(mine, R.id.deptTV));
        assertEquals("赵科长", InfoUtils.getUser_name());

        clickUp(mine.findViewById(R.id.changInfo));
        UserChangeActivity change = opened(mine, UserChangeActivity.class);
        assertEquals("赵科长", change.getIntent().getStringExtra("name"));
        clickUp(mine.findViewById(R.id.aboutRL));
        opened(mine, AboutActivity.class);

        // Logging out asks for confirmation first. After 确定 the login screen opens, this screen
        // finishes and the stored user id is expected to be empty.
        clickUp(mine.findViewById(R.id.loginOutTV));
        clickInDialog("确定");
        opened(mine, LoginV2Activity.class);
        assertTrue(mine.isFinishing());
        assertEquals("", InfoUtils.getTaUserId());
    }

    @Test
    public void userChangeActivityOpensRenameAndPasswordAndRefusesPhone() {
        signIn("czj", "unit123");
        UserChangeActivity change = launch(UserChangeActivity.class);
        // No field on this screen is polled, so the department stored through InfoUtils marks the
        // profile as loaded before the rows are tapped.
        waitFor("the profile", () -> "办公室".equals(InfoUtils.getDept_name()));
        clickUp(change.findViewById(R.id.changeName));
        ChangeNameActivity name = opened(change, ChangeNameActivity.class);
        assertEquals("赵科长", name.getIntent().getStringExtra("name"));
        clickUp(change.findViewById(R.id.changePwd));
        opened(change, ChangePwdActivity.class);
        clickUp(change.findViewById(R.id.changePhone));
        idle();
        // The phone row starts no screen and only shows this toast.
        assertEquals("功能还未开放", latestToast());
    }

    @Test
    public void changeNameChecksForEmptyAndStoresTheName() {
        signIn("czj", "unit123");
        ChangeNameActivity change = launch(ChangeNameActivity.class);
        EditText name = change.findViewById(R.id.nameTV);
        assertEquals("财政局", name.getText().toString());
        name.setText("");
        // An empty name is refused on the screen with a toast, so no server answer is awaited
        // here.
        change.findViewById(R.id.sureTV).performClick();
        idle();
        assertEquals("呢称不能为空", latestToast());

        name.setText("赵主任");
        change.findViewById(R.id.sureTV).performClick();
        // A nonempty name goes to the server, so the toast is awaited before the screen is
        // expected to be closing and the name stored locally.
        waitForToast("修改成功");
        assertTrue(change.isFinishing());
        assertEquals("赵主任", InfoUtils.getUser_name());
    }

    @Test
    public void userChangeShowsAFailedLoadAndItsNameRowWaits() {
        signIn("czj", "unit123");
        offline();
        UserChangeActivity change = launch(UserChangeActivity.class);
        // offline() points the load at a closed port. settle() waits for its loading popup to go
        // before the toast is read.
        settle();
        assertEquals("未知错误", latestToast());
        // An exception in the click handler would crash the app on a device.
        Throwable[] crash = {null};
        // This records anything thrown uncaught on this thread during the tap. Passing null
        // afterwards removes the handler again.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        clickUp(change.findViewById(R.id.changeName));
        idle();
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertNull(crash[0]);
        assertNull(nextStarted(change, ChangeNameActivity.class));
    }
}
