/*
 * Static wrapper over android.util.Log that filters every call by one process-wide level. Each
 * method logs only when currentLevel is at least its own level, and the one-argument forms use the
 * fixed TAG.
 */
package com.td.android.baselib.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {

    private static String TAG = "SCWS";

    private static int LEVEL_V = 1;
    private static int LEVEL_D = 2;
    private static int LEVEL_I = 3;
    private static int LEVEL_W = 4;
    private static int LEVEL_E = 5;
    /**
     * 6 is above all five levels, so every method logs. setDebugEnable(false) sets 0, which is
     * below LEVEL_V = 1 and silences them all.
     */
    private static int currentLevel = 6;

    public static void setDebugEnable(boolean enable) {
        if(enable) {
            currentLevel = 6;
        } else {
            currentLevel = 0;
        }
    }

    /**
     * Both print forms go through e, so they obey the error level and its empty-text checks.
     */
    public static void print( String msg) {
        e(TAG,msg);
    }

    public static void print(String tag, String msg) {
        e(tag,msg);
    }

    public static void v(String tag, String msg) {
        if (currentLevel >= LEVEL_V)
            Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (currentLevel >= LEVEL_D)
            Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (currentLevel >= LEVEL_I)
            Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (currentLevel >= LEVEL_W)
            Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (currentLevel >= LEVEL_E){
            // Unlike the other levels, e drops a call whose tag or message is null or empty
            // instead of passing it to Log.
            if(!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)){
                Log.e(tag, msg);
            }
        }
    }

    public static void v(String msg) {
        v(TAG,msg);
    }

    public static void d(String msg) {
        d(TAG,msg);
    }

    public static void i(String msg) {
        i(TAG,msg);
    }

    public static void w(String msg) {
        w(TAG,msg);
    }

    public static void e(String msg) {
        e(TAG,msg);
    }




}
