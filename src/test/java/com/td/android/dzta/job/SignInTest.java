/*
 * Sign-in tests for the launcher screen. They check that the launcher opens the login screen, and
 * that a good sign-in stores the user and opens the main screen. A wrong password must show the
 * server's message and start nothing, and refused permissions must stop the sign-in. Only the
 * wrong-password test grants the permissions first; the last test leaves them ungranted so the
 * login asks for them.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.td.android.App;
import com.td.android.dzta.AppTestBase;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.login.view.LoginV2Activity;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.utils.InfoUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Issue 7, job 1: the start of the app and sign-in on the launcher screen. */
public class SignInTest extends AppTestBase {

    @Test
    public void launcherIsTheLoginScreen() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Asks the package manager for the launcher intent, so the manifest's launcher entry is
        // what is checked.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginV2Activity.class.getName(), launch.getComponent().getClassName());
        LoginV2Activity login = Robolectric.buildActivity(LoginV2Activity.class, launch).setup().get();
        assertNotNull(withText(login.getWindow().getDecorView(), "登录"));
    }

    @Test
    public void signInStoresTheUserAndOpensTheMainScreen() {
        TAMainActivity main = signIn("office", "office123");
        assertNotNull(main.findViewById(R.id.tabView));
        // The office account stores "3" both as its user id and as its privilege value.
        assertEquals("3", InfoUtils.getTaUserId());
        assertEquals("3", InfoUtils.getTaUserPrive());
        assertEquals("office", InfoUtils.getAccount());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        // Grants the permissions first, so the failure comes from the password and not from the
        // permission check.
        grantAll();
        LoginV2Activity login = Robolectric.buildActivity(LoginV2Activity.class).setup().get();
        ((EditText) login.findViewById(R.id.userName)).setText("office");
        ((EditText) login.findViewById(R.id.pwd)).setText("nope");
        login.findViewById(R.id.main_btn_login).performClick();
        waitForToast("用户名或密码错误");
        // The login screen must start no main screen after the failure.
        assertNull(nextStarted(login, TAMainActivity.class));
    }

    @Test
    public void deniedPermissionsStopTheSignIn() {
        LoginV2Activity login = Robolectric.buildActivity(LoginV2Activity.class).setup().get();
        ((EditText) login.findViewById(R.id.userName)).setText("office");
        ((EditText) login.findViewById(R.id.pwd)).setText("office123");
        login.findViewById(R.id.main_btn_login).performClick();
        // Lets the click's work run; this is what sends the permission request.
        idle();
        shadowOf(login).grantPermissions(Manifest.permission.CAMERA);
        // The permission request is answered with the rest refused.
        waitFor("the permission request", () -> shadowOf(login).getLastRequestedPermission() != null);
        // Answers with the same request code and permission list the screen asked for, since the
        // result is matched to its request by these.
        int code = shadowOf(login).getLastRequestedPermission().requestCode;
        String[] asked = shadowOf(login).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        // Every asked permission is reported as denied, whatever the shadow granted above.
        java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
        login.onRequestPermissionsResult(code, asked, results);
        waitForToast("请获取相应的权限");
    }
}
