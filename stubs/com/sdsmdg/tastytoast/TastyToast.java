package com.sdsmdg.tastytoast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Stand-in for TastyToast: makeText shows a plain Android toast at once, from any thread (it is
 * posted to the main thread when called elsewhere). The type does not change its look.
 */
public class TastyToast {
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;
    public static final int SUCCESS = 1;
    public static final int WARNING = 2;

    public static void makeText(final Context context, final String msg, final int length, int type) {
        if (context == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg == null ? "" : msg, length).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    makeText(context, msg, length, 0);
                }
            });
        }
    }
}
