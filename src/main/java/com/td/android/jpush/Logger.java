/*
 * Static wrappers over android.util.Log for the i, v, d, w and e levels. Each returns early when
 * LOG_ENABLE is false; the constant is true, so every call is forwarded.
 */
package com.td.android.jpush;

import android.util.Log;

public class Logger {
    private static final boolean LOG_ENABLE = true; 
    
public static void i(String tag, String msg) {
    if (!LOG_ENABLE) 
        return; 
    Log.i(tag, msg); 
   }
   
public static void v(String tag, String msg) {
    if (!LOG_ENABLE)
        return; 
    Log.v(tag, msg);
    }
   
public static void d(String tag, String msg) {
    if (!LOG_ENABLE) 
        return; 
    Log.d(tag, msg); 
   }
   
public static void w(String tag, String msg) {
    if (!LOG_ENABLE)
        return; 
    Log.w(tag, msg);
   }
   
public static void e(String tag, String msg) {
    if (!LOG_ENABLE)
        return; 
    Log.e(tag, msg); 
   }
}
