/*
 * Sets up app-wide services at startup and provides helpers that wipe stored data, test whether
 * the app is in the foreground, and open a local file with a viewer chosen by its extension. init
 * configures two independent HTTP stacks. The OkHttpUtils client keeps cookies in memory, rewrites
 * the User-Agent on every request and times out after 10 s. The OkGo client keeps cookies in
 * SharedPreferences, logs bodies, times out after 60 s, retries three times and sends a mobile
 * header. init casts its context to Application, so it must receive the application object.
 */
package com.td.android.dzta.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.webkit.WebSettings;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hanlyjiang.library.fileviewer.FileViewer;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.td.android.App;
import com.td.android.baselib.utils.ToastUtils;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.view.PlayVideoActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.MemoryCookieStore;
import com.zhy.http.okhttp.log.LoggerInterceptor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MUtils {


    //初始化组件
    public static void init(final Context context){
        SDKInitializer.initialize(context);
        // These cookies exist only in memory and are lost when the process ends; OkGo uses its own
        // store, so the two clients never share cookies.
        CookieJarImpl cookieJar = new CookieJarImpl(new MemoryCookieStore());
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // removeHeader comes before addHeader because addHeader appends, and each
                        // request should end up with exactly one User-Agent, the system WebView
                        // default.
                        Request originalRequest = chain.request();
                        Request requestWithUserAgent = originalRequest.newBuilder()
                                .removeHeader("User-Agent")
                                .addHeader("User-Agent", WebSettings.getDefaultUserAgent(new App().getINSTANCE()))
                                .build();
                        return chain.proceed(requestWithUserAgent);
                    }
                })
                .addInterceptor(new LoggerInterceptor("TAG"))
                .connectTimeout(10000L, TimeUnit.MILLISECONDS).readTimeout(10000L,TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);

        // Passing an Activity context here throws ClassCastException at this cast.
        Utils.init((Application)context);
        initSmallVideo(context);
        // OkGo is initialized here and again further down, where the client and the global
        // settings are attached.
        OkGo.getInstance().init((Application) context);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");      //log打印
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.WARNING);
        builder.addInterceptor(loggingInterceptor);
        builder.readTimeout(60000L,TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000L,TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000L,TimeUnit.MILLISECONDS);
        // SPCookieStore writes cookies to SharedPreferences, so OkGo sessions survive app
        // restarts.
        builder.cookieJar(new com.lzy.okgo.cookie.CookieJarImpl(new SPCookieStore(context)));



        HttpHeaders headers = new HttpHeaders();
        headers.put("mobile", "android");                    // header不支持中文，不允许有特殊字符
        HttpParams params = new HttpParams();
        // Attaching builder.build() makes the 60 s timeouts, body logging and persistent cookies
        // apply to every OkGo request; the empty params object adds no common parameters.
        OkGo.getInstance().init((Application) context)
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)  //全局统一缓存模式，不使用缓存
                .setCacheTime(-1L)                                            //全局统一缓存时间
                .setRetryCount(3)                                             //全局统一超时重连次数
                .addCommonHeaders(headers)                                    //全局公共头
                .addCommonParams(params);                                     //全局公共参数

    }


    //清除所有用户信息
    public static void cleadData(){
        // Removes every key in the default store, including all values InfoUtils writes; true asks
        // SPUtils to commit synchronously instead of applying in the background.
        SPUtils.getInstance().clear(true);
    }


    //播放视频的初始化
    public static void initSmallVideo(Context context) {
    }



    /**
     * 判断APP是否运行到前台
     *
     * @param context the context 上下文
     * @return true, if is app on foreground true 前台，false 后台
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // A null process list is treated as not in the foreground.
        if (appProcesses == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only the process whose name equals the package name counts, so a secondary process
            // such as "com.example:push" never matches "com.example".
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }




    public static void lookAttack(Context context,File attachFile){
        // The path is lowercased before matching, so "/sdcard/Report.PDF" becomes "report.pdf" and
        // is opened by FileViewer.
        String type = attachFile.getPath().toLowerCase();
        if (type.endsWith("jpeg") || type.endsWith("png") || type.endsWith("jpg")) {
            List<String> data = new ArrayList<>();
            //数据
            data.add(attachFile.getPath());
            ImagePagerActivity.startActivity(context, new PictureConfig.Builder()
                    .setListData((ArrayList<String>) data)
                    .setPosition(0)
                    .setDownloadPath("pictureviewer")
                    .setIsShowNumber(false)
                    .needDownload(false)
                    .setPlacrHolder(R.mipmap.icon)
                    .build());
        } else if (type.endsWith("doc")) {
            FileViewer.viewFile(context, attachFile.getPath());
        } else if (type.endsWith("docx")) {
            FileViewer.viewFile(context, attachFile.getPath());
        } else if (type.endsWith("pdf")) {
            FileViewer.viewFile(context, attachFile.getPath());
        } else if (type.endsWith("xls")) {
            FileViewer.viewFile(context, attachFile.getPath());
        } else if (type.endsWith("xlsx")) {
            FileViewer.viewFile(context, attachFile.getPath());
        } else if (type.endsWith("mp4")) {
            PlayVideoActivity.startVideoPlay(context,attachFile.getPath());
        } else {
            // Any other extension opens nothing and only shows a failure toast.
            ToastUtils.showFail("文件格式不支持");
        }

    }
}
