/*
 * Application entry that, at process start, initializes the LitePal database, MUtils, JPush and
 * the X5 web core, and registers a screenshot listener. listenScreenShot builds the
 * ScreenShotListenManager that onCreate then starts and onTerminate stops. Each detected
 * screenshot is overwritten in place with a red text watermark and then announced to the media
 * scanner again.
 */
package com.td.android;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ImageUtils;
import com.td.android.baselib.utils.LogUtils;
import com.td.android.baselib.utils.ScreenShotListenManager;
import com.td.android.dzta.utils.MUtils;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;

import org.litepal.LitePal;

public class App extends Application {
    private ScreenShotListenManager manager;
    /**
     * Global cookie-style string of semicolon-separated key=value pairs, readable from anywhere
     * through the class.
     */
    public static String seesion="JSESSIONID1=YOUR_SESSION_ID; redisSessionId=YOUR_SESSION_ID; company=1000; language=zh_CN; uid=170; userId=170; userName=demo_user; userPriv=3; userPrivName=%E4%B9%A6%E8%AE%B0; deptId=17; sex=0";
    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before startListen below, because this call is what assigns manager; calling
        // startListen first would use a null field.
        listenScreenShot();
        LitePal.initialize(this);
        MUtils.init(this);
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        manager.startListen();

        // Core and view initialization finish asynchronously, and both callbacks only log the
        // outcome.
        QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {

            @Override

            public void onCoreInitFinished() {

                LogUtils.e("初始化成功 = " + "onCoreInitFinished");

            }

            /**

             * 预初始化结束

             * @param isX5 是否使用X5内核

             */

            @Override

            public void onViewInitFinished(boolean isX5) {

                LogUtils.e("初始化成功 = " + "onViewInitFinished" + isX5);

            }

        });

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        manager.stopListen();
    }

    public void listenScreenShot() {
        manager = ScreenShotListenManager.newInstance(this);

        manager.setListener(new ScreenShotListenManager.OnScreenShotListener() {
            @Override
            public void onShot(String imagePath) {
                LogUtils.e("你在截屏哦" + imagePath);
                // Draws the text at (255, 255) in size 14 red, then saves the result over the
                // original file as JPEG.
                Bitmap bitmap = ImageUtils.addTextWatermark(ImageUtils.getBitmap(imagePath), "现在截屏哦", 14, Color.RED, 255, 255);
                ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.JPEG);

                //发送系统广播 更新图片
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(imagePath)));
                sendBroadcast(intent);
            }
        });
    }

    public Context getINSTANCE() {
        return this;
    }
}
