/*
 * Robolectric tests of the push receiver. push() clears the log, sends one JPush intent limited to
 * the app's package, and returns the messages logged under the receiver's tag. extras() builds the
 * intent's Bundle from alternating keys and values. The first test checks the log line for each
 * action. The second checks that an opened notification starts the login screen.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.td.android.dzta.AppTestBase;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.login.view.LoginV2Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** Issue 7, job 7: the push receiver, reached through the broadcasts its manifest entry takes. */
public class PushTest extends AppTestBase {

    /** Broadcasts the push action and returns what the receiver logged for it. */
    private static List<String> push(String action, Bundle extras) {
        // Clearing first means the returned list holds only what this one broadcast logged.
        ShadowLog.clear();
        Application app = RuntimeEnvironment.getApplication();
        // The action is the JPush intent prefix plus the given name, e.g. "REGISTRATION".
        // setPackage keeps delivery within this app.
        app.sendBroadcast(new Intent("cn.jpush.android.intent." + action).setPackage(app.getPackageName()).putExtras(extras));
        idle();
        return ShadowLog.getLogsForTag("JIGUANG-Example").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private static Bundle extras(Object... pairs) {
        Bundle bundle = new Bundle();
        // pairs alternate key and value, so i moves by 2. An odd count makes pairs[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) {
            // The value's type picks the put method: 17 goes through putInt and true through
            // putBoolean. Anything else is cast to String.
            if (pairs[i + 1] instanceof Integer) {
                bundle.putInt((String) pairs[i], (Integer) pairs[i + 1]);
            } else if (pairs[i + 1] instanceof Boolean) {
                bundle.putBoolean((String) pairs[i], (Boolean) pairs[i + 1]);
            } else {
                bundle.putString((String) pairs[i], (String) pairs[i + 1]);
            }
        }
        return bundle;
    }

    @Test
    public void eachPushActionIsHandled() {
        assertTrue(push("REGISTRATION", extras("cn.jpush.android.REGISTRATION_ID", "reg-42"))
                .contains("[MyReceiver] 接收Registration Id : reg-42"));
        assertTrue(push("MESSAGE_RECEIVED", extras("cn.jpush.android.MESSAGE", "新消息"))
                .contains("[MyReceiver] 接收到推送下来的自定义消息: 新消息"));
        assertTrue(push("NOTIFICATION_RECEIVED", extras("cn.jpush.android.NOTIFICATION_ID", 17))
                .contains("[MyReceiver] 接收到推送下来的通知的ID: 17"));
        assertTrue(push("ACTION_RICHPUSH_CALLBACK", extras("cn.jpush.android.EXTRA", "{\"k\":\"v\"}"))
                .contains("[MyReceiver] 用户收到到RICH PUSH CALLBACK: {\"k\":\"v\"}"));
        assertTrue(push("CONNECTION", extras("cn.jpush.android.CONNECTION_CHANGE", true))
                .contains("[MyReceiver]cn.jpush.android.intent.CONNECTION connected state change to true"));
    }

    @Test
    public void aTappedNotificationOpensTheLoginScreen() {
        // Opening a notification is expected to start an activity, which getNextStartedActivity
        // picks up.
        push("NOTIFICATION_OPENED", extras("cn.jpush.android.NOTIFICATION_ID", 17));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginV2Activity.class.getName(), opened.getComponent().getClassName());
        // Starting the login screen with the intent the receiver sent checks that this intent
        // actually brings up the login button.
        LoginV2Activity login = start(LoginV2Activity.class, opened);
        assertTrue(login.findViewById(R.id.main_btn_login).isShown());
    }
}
