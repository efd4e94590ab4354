/*
 * getLocalVersion and getLocalVersionName ask the package manager about the app's own package.
 * They return 0 or "" when it cannot be found. versionCheck only starts an asynchronous OkGo GET
 * and passes the reply text to the caller's callback, so any parsing and version comparison
 * happens there.
 */
package com.td.android.dzta.net.dc.updata;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.td.android.baselib.utils.LogUtils;

public class VersionCheckUtils {
    public static int getLocalVersion(Context ctx) {
        int localVersion = 0;
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionCode;
            LogUtils.d("TAG", "本软件的版本号。。" + localVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }
    public static String getLocalVersionName(Context context) {
        // "" comes back only when the lookup fails; versionName itself may still be null.
        String localVersion = "";
        try {
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            localVersion = packageInfo.versionName;
            LogUtils.d("TAG", "本软件的版本号。。" + localVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }


    public static void versionCheck(Context context , String url ,final StringCallback callback){

        // The context is the request tag, so requests carrying it can be cancelled together.
        // retryCount(3) re-sends a failed request up to three times.
        OkGo.<String>get(url)     // 请求方式和请求url
                .retryCount(3)
                .tag(context)
                .execute(callback);


    }
}
