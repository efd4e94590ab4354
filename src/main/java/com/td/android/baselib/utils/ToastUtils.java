/*
 * Shows TastyToast messages from any thread through a Context stored once by init(), which must
 * run before any show call.
 */
package com.td.android.baselib.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sdsmdg.tastytoast.TastyToast;

public class ToastUtils {
    /**
     * Static and shared by every method; it stays null until init is called.
     */
    private static Context mContext = null;

    /**
     * 初始化Context(在使用之前采调用这个方法）
     */
    public static void init(Context context) {
        mContext = context;
    }

    /**
     * 显示成功弹窗
     */
    public static void showSuccess(String message) {
        try {
            TastyToast.makeText(mContext, message, TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
        }catch (Exception e){
            // The fallback (a thread without a Looper) posts the toast to the main thread, so the
            // calling thread goes on at once.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    TastyToast.makeText(mContext, message, TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
                }
            });
        }
    }

    /**
     * 显示提示弹窗
     */
    public static void showTip(String message) {
        try {
            TastyToast.makeText(mContext, message, TastyToast.LENGTH_LONG, TastyToast.WARNING);
        }catch (Exception e){
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    TastyToast.makeText(mContext, message, TastyToast.LENGTH_LONG, TastyToast.WARNING);
                }
            });
        }

    }

    /**
     * 显示失败弹窗
     *
     * @param message failure message
     */
    public static void showFail(String message) {
        // Uses the WARNING style, the same as showTip, so a failure and a tip look alike.
        try {
            TastyToast.makeText(mContext, message, TastyToast.LENGTH_LONG, TastyToast.WARNING);
        }catch (Exception e){
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    TastyToast.makeText(mContext, message, TastyToast.LENGTH_LONG, TastyToast.WARNING);
                }
            });
        }

    }

    public static void cancelAll() {
    }
}
