/*
 * Checks the server for a newer app version, prompts with a TipDialog, then downloads and installs
 * the package. check stores the context, requests checkVersionUrl and parses the body into a
 * VersionModel. Result code 1000 with a remote version_code above the local one shows the dialog
 * and calls onNeed. Code 1000 otherwise, or code 1005, calls onNotNeed, and any other code or a
 * request error shows a toast and calls onError. Tapping update calls downApk, which relies on the
 * mContext and tipDialog set by check. It feeds progress text into the dialog and, on success,
 * dismisses it and installs the file.
 */
package com.td.android.dzta.net.dc.updata;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.td.android.baselib.utils.LogUtils;
import com.td.android.baselib.utils.ToastUtils;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.TaNetUrl;
import com.td.android.dzta.net.ta.call.OnDownFileCallBack;

import java.io.File;

public class UpdataUtils {
    public String baseUrl = new TaNetUrl().getBASEDURL();
    public String checkVersionUrl =  new TaNetUrl().checkVersion;
    public int progresses = 0;
    public Context mContext;
    public TipDialog tipDialog;

    public void check(final Context context , final OnCheckCallBack callBack){
        progresses = 0;
        mContext = context;
        LogUtils.e("检查版本" + "checkVersionUrl = " + checkVersionUrl);
        VersionCheckUtils.versionCheck(context,checkVersionUrl, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();

                LogUtils.e("检查版本返回" + " = " + body);
                VersionModel model =  new Gson().fromJson(body, VersionModel.class);

                if(model.getCode() == 1000){

                    // The comparison is strictly greater: remote 12 against local 11 prompts,
                    // while 11 against 11 reports no update.
                    if (model.getData().getVersion_code() > VersionCheckUtils.getLocalVersion(context)) {

                        // Dismissing any earlier dialog before tipDialog is replaced keeps
                        // repeated checks from stacking prompts.
                        if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();

                        tipDialog = new TipDialog(context);
                        tipDialog.setContent(model.getData().getUpdate_info()).setVersion("新版本 " + model.getData().getVersion_name()).setOnClickBottomListener(new TipDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                downApk(model.getData().getUrl());
                            }
                        });
                        tipDialog.show();
                        callBack.onNeed();
                    }else{
                        callBack.onNotNeed();
                    }
                }else if (model.getCode() == 1005){
                    callBack.onNotNeed();
                }else {
                    Toast.makeText(context, "检查更新失败", Toast.LENGTH_SHORT).show();
                    callBack.onError();
                }

            }

            @Override
            public void onError(Response<String> response) {
                Log.e("TAG", "登录失败");
                Toast.makeText(context, "检查更新失败", Toast.LENGTH_SHORT).show();
                callBack.onError();
            }
        });



    }


    public void downApk(String url) {

        // Saves under the fixed name dzta.apk; on failure the toast shows the callback's message
        // and the dialog closes without installing.
        new TaApi(mContext).downFile(url, "dzta.apk", new OnDownFileCallBack() {
            @Override
            public void onSuccess(File file) {
                tipDialog.dismiss();
                AppUtils.installApp(file);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.showFail(msg);
                LogUtils.e(msg);
                tipDialog.dismiss();
            }

            @Override
            public void onProgress(String progress) {
                tipDialog.setCurrentProgress(progress);
            }
        });

    }



    /**
     * This nested type, not the same-named package interface, is the one check takes, since a
     * member type shadows a top-level type of the same name inside the class.
     */
    public interface OnCheckCallBack{

        void onError();
        void onNotNeed();
        void onNeed();

    }

}
