/*
 * Drives the sign-in screen against a test server that publishes an app version, and checks what a
 * login tap leads to. A newer version brings up the update dialog; an equal or older one signs in
 * directly; an unreachable version check stops the sign-in. tapLogin builds the login screen,
 * fills the credentials and taps the button, and updateDialog then waits for the TipDialog to
 * show. The download test follows the update tap through the progress text to the install intent.
 * It then reads the APK back through that intent's content URI and compares it byte for byte with
 * what was published.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.td.android.dzta.AppTestBase;
import com.td.android.dzta.R;
import com.td.android.dzta.net.dc.updata.TipDialog;
import com.td.android.dzta.ta.activity.login.view.LoginV2Activity;
import com.td.android.dzta.ta.activity.main.TAMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.Arrays;

/** Issue 7, job 2: a newer version on the server turns the login tap into the update dialog. */
public class UpdateTest extends AppTestBase {

    /**
     * Returns the login screen so callers can check whether it finished or started the main
     * screen. setup() takes it through create, start and resume before the fields are filled and
     * the button is tapped.
     */
    private static LoginV2Activity tapLogin() {
        grantAll();
        LoginV2Activity login = Robolectric.buildActivity(LoginV2Activity.class).setup().get();
        ((EditText) login.findViewById(R.id.userName)).setText("office");
        ((EditText) login.findViewById(R.id.pwd)).setText("office123");
        login.findViewById(R.id.main_btn_login).performClick();
        return login;
    }

    private static Dialog updateDialog() {
        // The instanceof test is false while no dialog exists yet, so the condition does not fail
        // on a null latest dialog. Requiring isShowing also skips a TipDialog that has been built
        // but not yet shown.
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof TipDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void updateDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
        // The 40000-byte body is filled with a non-zero value. A file of the right length that was
        // never written would then fail the byte comparison at the end.
        byte[] apk = new byte[40000];
        Arrays.fill(apk, (byte) 7);
        // The published version's name and notes are what the dialog is checked for just below.
        server.publishApp(2, "2.0.0", "修复了已知问题", apk);
        tapLogin();
        Dialog dialog = updateDialog();
        View root = dialog.getWindow().getDecorView();
        assertNotNull(withText(root, "新版本 2.0.0"));
        assertNotNull(withText(root, "修复了已知问题"));

        // Tapping the update view starts the download. layout2 must become visible and the close
        // control hidden, so closing is not offered while it runs.
        root.findViewById(R.id.updata).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout2).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.close).getVisibility());
        // A one-element array lets the lambda keep the intent it found, since a lambda can only
        // capture effectively final locals. getNextStartedActivity removes the intent it returns,
        // so polling a second time would not give it back.
        Intent[] install = new Intent[1];
        waitFor("the install intent", () -> (install[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        // Checked only after the install intent exists. By then the progress text shows the full
        // size as both done and total, and the dialog is gone.
        assertEquals("进度\n40000KB/40000KB", ((TextView) root.findViewById(R.id.progressTV)).getText().toString());
        assertFalse(dialog.isShowing());

        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The URI names a FileProvider authority, so the installer can read it only with the read
        // grant flag set.
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("com.td.android.dzta.utilcode.fileprovider", install[0].getData().getAuthority());
        assertTrue(install[0].getData().getPath().endsWith("/Android/data/com.td.android.slmdb2/downloads/dzta.apk"));
        // Reading through the ContentResolver shows that the provider maps the URI to the
        // downloaded file, whose bytes must equal the published ones.
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(install[0].getData())) {
            assertArrayEquals(apk, in.readAllBytes());
        }
    }

    @Test
    public void closingTheDialogStaysOnTheLoginScreen() {
        server.publishApp(3, "3.0.0", "新功能", new byte[10]);
        LoginV2Activity login = tapLogin();
        Dialog dialog = updateDialog();
        dialog.findViewById(R.id.close).performClick();
        // After closing, the login screen must neither finish nor have started the main screen:
        // dismissing the offer does not go on to sign in.
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(login.isFinishing());
        assertNull(nextStarted(login, TAMainActivity.class));
    }

    @Test
    public void aVersionNoNewerThanTheAppsSignsIn() {
        // A published version no newer than the app's own lets the login go through, and no
        // TipDialog is left as the latest dialog.
        server.publishApp(1, "1.0", "同版本", new byte[10]);
        LoginV2Activity login = tapLogin();
        waitFor("the main screen", () -> nextStarted(login, TAMainActivity.class) != null);
        assertFalse(ShadowDialog.getLatestDialog() instanceof TipDialog);
    }

    @Test
    public void anUnreachableVersionCheckStopsTheSignIn() {
        String address = System.getProperty("ta.baseurl");
        // The base URL is swapped before the login screen is built. Port 1 on the loopback address
        // normally has no listener, so the version request fails to connect.
        System.setProperty("ta.baseurl", "http://127.0.0.1:1");
        try {
            LoginV2Activity login = tapLogin();
            waitForToast("检查更新失败");
            assertNull(nextStarted(login, TAMainActivity.class));
        } finally {
            // Put back in finally so that later tests reach the test server again, even when an
            // assertion above fails.
            System.setProperty("ta.baseurl", address);
        }
    }
}
