/*
 * Downloads a URL into a file in the root of external storage and reports the result through an
 * optional callback. The file is named from the current time in milliseconds plus the given
 * suffix. A failure reaches onFail with the exception message. On success the saved File reaches
 * onSuccess after a hop to the Android main thread through RxJava. Progress is only logged.
 */
package com.td.android.dzta.utils;

import android.os.Environment;

import com.td.android.baselib.utils.LogUtils;
import com.td.android.dzta.net.ta.OnDownSuccessCallBack;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Date;

import okhttp3.Call;

public class DownLoadPDF {

    public static void downLoadPDF(String url,String suffix, final OnDownSuccessCallBack callBack){
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(),new Date().getTime()+"." +suffix ) {

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("下载错误");
                // With a null callback a failure is only logged.
                if (callBack != null)
                    callBack.onFail(e.getMessage());
            }

            @Override
            public void onResponse(final File response, int id) {
                LogUtils.e("下载完成");
                //切回主线程回调
                Observable.just(true).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean canLoad) throws Exception {
                                if (callBack != null)
                                    callBack.onSuccess(response);
                            }
                        });
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                LogUtils.e("下载进度 = " + progress);
            }
        });
    }
}
