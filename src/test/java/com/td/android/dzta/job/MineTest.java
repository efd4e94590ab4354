/*
 * Robolectric tests of the 我的 tab. Each one signs in and switches to that tab through mineTab,
 * then checks one thing. The profile test checks the text shown and the values InfoUtils stores.
 * Other tests check the screens that the about, setting and download rows open, the order of the
 * password form's checks, and that sign-out clears the stored account and goes back to login.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.td.android.dzta.AppTestBase;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.about.AboutActivity;
import com.td.android.dzta.ta.activity.file.view.DownFileActivity;
import com.td.android.dzta.ta.activity.login.view.LoginV2Activity;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.ta.activity.mine.change.pwd.view.ChangePwdActivity;
import com.td.android.dzta.ta.activity.setting.SettingActivity;
import com.td.android.dzta.utils.InfoUtils;
import com.td.android.dzta.utils.X5WebView;

import org.junit.Test;

/** Issue 7, job 5: the 我的 tab: profile, about, environment page, password checks, sign out. */
public class MineTest extends AppTestBase {

    private static TAMainActivity mineTab(String user, String password) {
        TAMainActivity main = signIn(user, password);
        MainScreenTest.tab(main, "我的");
        return main;
    }

    @Test
    public void mineTabReplacesTheStoredNameWithTheServersProfile() {
        TAMainActivity main = mineTab("czj", "unit123");
        // Right after sign-in, the stored user name is the unit name 财政局. Only after the profile
        // loads does nameTV show 赵科长.
        assertEquals("财政局", InfoUtils.getTaUser_name());
        waitFor("the profile", () -> "赵科长".equals(text(main, R.id.nameTV)));
        assertEquals("办公室", text(main, R.id.deptTV));
        // The department from the profile is also written to InfoUtils, not only shown.
        assertEquals("办公室", InfoUtils.getDept_name());
    }

    @Test
    public void aboutSettingAndDownloadsOpenTheirScreens() {
        TAMainActivity main = mineTab("office", "office123");
        clickUp(main.findViewById(R.id.aboutRL));
        AboutActivity about = opened(main, AboutActivity.class);
        // The about screen is expected to show version text "1.0".
        assertEquals("1.0", text(about, R.id.version));
        assertNotNull(withText(about.getWindow().getDecorView(), "关于APP"));

        clickUp(main.findViewById(R.id.seetingRL));
        SettingActivity setting = opened(main, SettingActivity.class);
        assertNotNull(withText(setting.getWindow().getDecorView(), "环境设置"));
        X5WebView web = setting.findViewById(R.id.wv_webview);
        // The environment page's web view is expected to load this URL.
        assertEquals("http://debugtbs.qq.com", web.getUrl());

        clickUp(main.findViewById(R.id.downRecordRL));
        opened(main, DownFileActivity.class);
    }

    @Test
    public void changePasswordChecksItsFieldsInOrder() {
        TAMainActivity main = mineTab("office", "office123");
        clickUp(main.findViewById(R.id.changePwdRL));
        ChangePwdActivity change = opened(main, ChangePwdActivity.class);
        // Each row is old, new, confirm, then the expected toast. The first empty or mismatched
        // field decides the toast, so filling one more field per row moves the error on: empty
        // old, empty new, empty confirm, then new1 vs new2.
        String[][] steps = {{"", "", "", "请填写旧密码"}, {"old", "", "", "请填写新密码"}, {"old", "new1", "", "请确认新密码"},
                {"old", "new1", "new2", "两次密码不一样"}};
        for (String[] step : steps) {
            ((EditText) change.findViewById(R.id.oldPwd)).setText(step[0]);
            ((EditText) change.findViewById(R.id.newPwd)).setText(step[1]);
            ((EditText) change.findViewById(R.id.newPwdAgain)).setText(step[2]);
            change.findViewById(R.id.sureTV).performClick();
            idle();
            assertEquals(step[3], latestToast());
        }
        ((EditText) change.findViewById(R.id.newPwdAgain)).setText("new1");
        change.findViewById(R.id.sureTV).performClick();
        waitForToast("修改成功");
        // A successful change finishes the password screen.
        assertTrue(change.isFinishing());
    }

    @Test
    public void signOutConfirmsClearsTheDataAndReturnsToLogin() {
        TAMainActivity main = mineTab("office", "office123");
        clickUp(main.findViewById(R.id.loginOutTV));
        // Waits until the latest dialog is the sign-out confirm, found by its text.
        waitFor("the confirm popup", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否退出系统") != null);
        clickInDialog("确定");
        LoginV2Activity login = opened(main, LoginV2Activity.class);
        assertTrue(main.isFinishing());
        // After sign-out the stored account and user id are empty, and the login form's user field
        // starts blank.
        assertEquals("", InfoUtils.getAccount());
        assertEquals("", InfoUtils.getTaUserId());
        assertEquals("", ((EditText) login.findViewById(R.id.userName)).getText().toString());
    }
}
