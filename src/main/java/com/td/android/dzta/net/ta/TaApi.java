/*
 * Turns method calls into asynchronous requests to the proposal backend and reports each outcome
 * through a callback interface chosen per endpoint. The constructor fixes one time value and its
 * MD5 token, and every POST sends both, plus the current InfoUtils.getTaUserId(), ahead of its own
 * form fields. Most methods show the one shared loading popup, post through OkGo, parse the body
 * with Gson, and send code 1000 to onSuccess and any other code to onFail. Transport failures
 * reach onError, which hides the popup and passes text through HttpCodeToInfo.getMsg. File
 * downloads instead use a GET and write into a fixed folder on external storage.
 */
package com.td.android.dzta.net.ta;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.td.android.baselib.utils.LogUtils;
import com.td.android.baselib.utils.ToastUtils;
import com.td.android.dzta.net.ta.call.GetCodeCallBack;
import com.td.android.dzta.net.ta.call.GetFeedBackCallBack;
import com.td.android.dzta.net.ta.call.GetFeedBackInfoCallBack;
import com.td.android.dzta.net.ta.call.GetJbInfoCallBack;
import com.td.android.dzta.net.ta.call.GetTaGzDbCallBack;
import com.td.android.dzta.net.ta.call.OnDoCallBack;
import com.td.android.dzta.net.ta.call.OnDownFileCallBack;
import com.td.android.dzta.net.ta.call.OnGetCbThBackCallBack;
import com.td.android.dzta.net.ta.call.OnGetCbThCheckInfoCallBack;
import com.td.android.dzta.net.ta.call.OnGetReplyInfoCallBack;
import com.td.android.dzta.net.ta.call.OnGetStepInfoCallBack;
import com.td.android.dzta.net.ta.call.OnGetTaCheckInfoCallBack;
import com.td.android.dzta.net.ta.call.OnGetTaFunctionCallBack;
import com.td.android.dzta.net.ta.call.OnGetTaHomeInfoCallBack;
import com.td.android.dzta.net.ta.call.OnGetTaInfoCallBack;
import com.td.android.dzta.net.ta.call.OnGetTaTjCallBack;
import com.td.android.dzta.net.ta.call.OnGetTaflCallBack;
import com.td.android.dzta.net.ta.call.OnJcCallBack;
import com.td.android.dzta.net.ta.call.OnLyCallBack;
import com.td.android.dzta.net.ta.call.OnUpFileCallBack;
import com.td.android.dzta.net.ta.call.OnUserBaseInfoCallBack;
import com.td.android.dzta.net.ta.call.TaListCallBack;
import com.td.android.dzta.net.ta.call.TaLoginCallBack;
import com.td.android.dzta.net.ta.call.UserCallBack;
import com.td.android.dzta.net.ta.model.BaseUserInfoModel;
import com.td.android.dzta.net.ta.model.CbThCheckInfoModel;
import com.td.android.dzta.net.ta.model.CodeModel;
import com.td.android.dzta.net.ta.model.DoModel;
import com.td.android.dzta.net.ta.model.JbInfoModel;
import com.td.android.dzta.net.ta.model.JcModel;
import com.td.android.dzta.net.ta.model.ReplyInfoModel;
import com.td.android.dzta.net.ta.model.TaCbThModel;
import com.td.android.dzta.net.ta.model.TaCheckInfoModel;
import com.td.android.dzta.net.ta.model.TaFeedBackInfoModel;
import com.td.android.dzta.net.ta.model.TaFeeddBackModel;
import com.td.android.dzta.net.ta.model.TaFunctionModel;
import com.td.android.dzta.net.ta.model.TaGzDbModel;
import com.td.android.dzta.net.ta.model.TaHomeInfoModel;
import com.td.android.dzta.net.ta.model.TaInfoModel;
import com.td.android.dzta.net.ta.model.TaListModel;
import com.td.android.dzta.net.ta.model.TaLoginModel;
import com.td.android.dzta.net.ta.model.TaLyModel;
import com.td.android.dzta.net.ta.model.TaStepInfo;
import com.td.android.dzta.net.ta.model.TaTjModel;
import com.td.android.dzta.net.ta.model.TaflModel;
import com.td.android.dzta.net.ta.model.UpFileModel;
import com.td.android.dzta.net.ta.model.UserModel;
import com.td.android.dzta.utils.InfoUtils;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * Each instance owns one popup, one time string and one token. Two instances therefore send
 * different timestamps, while every call on the same instance repeats the same pair. No method
 * blocks: each one returns as soon as OkGo has queued the request, and the result arrives later
 * through the callback passed in. The user id sent as login_ta_user_id is not stored here; it is
 * read from InfoUtils at the moment each request is built.
 */
public class TaApi {
    //用于dialog
    private LoadingPopupView loadingPopupView;
    //获取时间戳
    private String time;
    //加密算法 MD5(时间戳字符串 + 盐值)
    private String token;
    /**
     * Kept so every POST can use it as its OkGo tag. Cancelling by this tag through OkGo stops the
     * pending form requests of every TaApi built on the same Context. It does not stop downloads,
     * because those are tagged with the TaApi object instead.
     */
    private Context mContext;

    /**
     * Builds the single loading popup that all methods share and fixes the time and token pair
     * once, before any request can be made. Nothing here refreshes them later, so every request
     * from this object carries the values computed at construction. A screen that needs a newer
     * timestamp has to create a new TaApi.
     */
    public TaApi(Context context) {
        this.mContext = context;
        loadingPopupView = new XPopup.Builder(context)
                .asLoading();
        // Date.getTime() gives milliseconds since the epoch, and String.valueOf writes them as
        // plain decimal text. For example, a count of 12345 becomes the string "12345"; that exact
        // text is both hashed below and sent as the time field.
        time = String.valueOf(new Date().getTime());
        // The token is the MD5 digest of time followed by a fixed salt string. With time "12345",
        // the hashed input is "12345" immediately followed by the salt. Any change to either part
        // changes the whole digest, so token and time must always be sent together.
        token = EncryptUtils.encryptMD5ToString(time + "YOUR_TOKEN_SALT");
    }

    /**
     * Posts user_name and pass next to the shared fields and hands the whole parsed TaLoginModel,
     * not just a data part, to onSuccess. The password goes out exactly as passed in; this method
     * applies no hashing. retryCount(1) lets OkGo repeat a failed attempt once before onError
     * runs.
     */
    public void login(String userName, String pass, TaLoginCallBack callBack) {
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getTaLogin());
        // OkGo sends each params entry as a form field of the POST body, in insertion order. The
        // server reads them by key, so the order of the params calls has no effect. tag(mContext)
        // ties the request to the Context for cancellation.
        OkGo.<String>post(new TaNetUrl().getTaLogin())
                .retryCount(1)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("user_name", userName)
                .params("pass", pass)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The popup is dismissed before the parse, so the loading view is already
                        // gone if Gson throws on a body it cannot read. That exception then leaves
                        // onSuccess without either callback method being called.
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        TaLoginModel model = new Gson().fromJson(response.body(), TaLoginModel.class);
                        // A code of 1000 is the only value treated as success. Any other code, for
                        // example 1001, sends only getMsg() to onFail, so the caller shows the
                        // server's own message text.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        // TextUtils.isEmpty is true for both null and a zero-length body. In that
                        // case the fixed unknown-error text goes through HttpCodeToInfo.getMsg.
                        // Otherwise the raw error body itself is passed to that helper, and
                        // whatever the helper returns is what onFail receives.
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //获取基本信息接口
    public void getBaseUserInfo(String loginUserId, OnUserBaseInfoCallBack callBack) {
        // Sends loginUserId as login_user_id in addition to the shared login_ta_user_id, so the
        // caller picks whose profile to load independently of the id in InfoUtils. Unlike login,
        // onSuccess gets only BaseUserInfoModel.getData(), never the wrapper with its code and
        // msg.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getTaLogin());
        LogUtils.e("login_user_id = " + loginUserId);
        // The URL comes from a fresh TaNetUrl for each call, so whatever TaNetUrl reads at that
        // moment decides the endpoint.
        OkGo.<String>post(new TaNetUrl().getGetUserBaseInfo())
                .retryCount(1)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("login_user_id", loginUserId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        BaseUserInfoModel model = new Gson().fromJson(response.body(), BaseUserInfoModel.class);
                        // Success unwraps the data object before the callback. A code other than
                        // 1000 gives onFail the model's msg, which may be null if the body has no
                        // message; onFail receives it unchanged.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model.getData());
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        // This is the same empty-or-body choice as the other form calls: a failed
                        // transport with no body yields the unknown-error text, and a failure with
                        // a body yields that body through HttpCodeToInfo.getMsg.
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //获取基础信息接口
    public void getJcList(OnJcCallBack callBack) {
        // Sends nothing beyond token, time and login_ta_user_id, so the returned list depends only
        // on the server and the user id from InfoUtils. On code 1000 the callback receives
        // JcModel.getData(). Like the other lookups near the top of this class, it allows one
        // retry.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getTaLogin());
        OkGo.<String>post(new TaNetUrl().getGetJcList())
                .retryCount(1)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        JcModel model = new Gson().fromJson(response.body(), JcModel.class);
                        // Only the unwrapped data goes to onSuccess. A caller that needs the code
                        // or msg on success cannot get them through OnJcCallBack.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model.getData());
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        // The error path never parses JSON, so a server error page in the body is
                        // forwarded as text to HttpCodeToInfo.getMsg rather than being decoded.
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    /**
     * Fetches a list that has no parameters of its own beyond the three shared fields, and passes
     * TaLyModel.getData() to onSuccess. It allows one retry, as login and the other early lookups
     * do.
     */
    public void getLyList(OnLyCallBack callBack) {
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getTaLogin());
        OkGo.<String>post(new TaNetUrl().getGetTalyList())
                .retryCount(1)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        TaLyModel model = new Gson().fromJson(response.body(), TaLyModel.class);
                        // On code 1000 the unwrapped list data reaches the caller; on any other
                        // code only the msg text reaches onFail.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model.getData());
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        // An empty body and a body that HttpCodeToInfo maps to text both end in
                        // onFail, so OnLyCallBack never sees the raw OkGo Response.
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //获取功能项
    public void getGetFunction(String id, OnGetTaFunctionCallBack callBack) {
        // Posts id as id and, on code 1000, passes TaFunctionModel.getData() to onSuccess. This is
        // the last method that uses retryCount(1); from getUserList on, the form calls ask OkGo
        // for up to fifteen retries.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getGetFunction());
        OkGo.<String>post(new TaNetUrl().getGetFunction())
                .retryCount(1)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        TaFunctionModel model = new Gson().fromJson(response.body(), TaFunctionModel.class);
                        // The callback receives the data part only. A non-1000 code hands over
                        // getMsg() so the caller can show why the request was refused.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model.getData());
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        // The popup is dismissed before onFail runs, so a dialog the caller opens
                        // in onFail does not sit under the loading view.
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //下载文件
    public void downFile(String path, String title, OnDownFileCallBack callBack) {
        // Downloads with a GET to the base URL with path appended. A path of "/a/b.pdf" requests
        // the base URL followed by "/a/b.pdf", so path must bring any separator it needs. No
        // token, time or user id is sent. FileCallback writes the body to disk, and onSuccess
        // receives the resulting File.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getBASEDURL() + path);
        // Tagged with this TaApi rather than the Context. Cancelling by the Context tag leaves
        // downloads running; stopping one requires this instance as the tag.
        OkGo.<File>get(new TaNetUrl().getBASEDURL() + path)
                .tag(this)
                .execute(new FileCallback(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.td.android.slmdb2/downloads", title) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // On success the popup is hidden first and then the File that FileCallback
                        // wrote is passed on.
                        loadingPopupView.dismiss();
                        callBack.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<File> response) {
                        // super.onError lets the base FileCallback handle the failure first. The
                        // caller then gets the exception's message rather than an HttpCodeToInfo
                        // text, and the popup is hidden only after onFail returns.
                        super.onError(response);
                        callBack.onFail(response.getException().getMessage());
                        loadingPopupView.dismiss();
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        // Each progress update is formatted as a label line followed by
                        // currentSize and totalSize as OkGo reports them. onProgress can therefore
                        // fire many times before onSuccess.
                        super.downloadProgress(progress);
                        callBack.onProgress("进度\n" + progress.currentSize + "KB/" + progress.totalSize + "KB");
                    }
                });
    }

    /**
     * Performs the same download as downFile, with the same URL rule, folder, file name and tag.
     * On failure it shows a toast and does not call callBack.onFail, so a caller waiting on
     * OnDownFileCallBack receives no callback when the download fails.
     */
    public void downFileWithToast(String path, String title, OnDownFileCallBack callBack) {
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getBASEDURL() + path);
        OkGo.<File>get(new TaNetUrl().getBASEDURL() + path)
                .tag(this)
                .execute(new FileCallback(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.td.android.slmdb2/downloads", title) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        loadingPopupView.dismiss();
                        callBack.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        // The toast text is fixed; the exception from the response is not shown or
                        // forwarded.
                        ToastUtils.showFail("下载失败");
                        loadingPopupView.dismiss();
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // Progress reporting matches downFile, so a caller can switch between the
                        // two methods without changing how it shows progress.
                        callBack.onProgress("进度\n" + progress.currentSize + "KB/" + progress.totalSize + "KB");
                    }
                });
    }

    //上传文件
    public void upFileFile(List<File> files, OnUpFileCallBack callBack) {
        // Uploads all files in one multipart POST with the shared auth fields, then passes
        // UpFileModel.getData() to onSuccess on code 1000. No retryCount is set, so OkGo's default
        // retry behaviour applies here instead of the explicit counts used elsewhere.
        loadingPopupView.show();
        LogUtils.e("地址 = " + new TaNetUrl().getUpFile());
        // files must not be null, because its size is read here before the request is built.
        LogUtils.e("文件数量 = " + files.size());
        // addFileParams adds one part per File under the same key "file[]", so a list of three
        // files sends three parts with that key. An empty list sends only the text fields.
        OkGo.<String>post(new TaNetUrl().getUpFile())
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .addFileParams("file[]", files)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        com.blankj.utilcode.util.LogUtils.e(response.body());
                        UpFileModel model = new Gson().fromJson(response.body(), UpFileModel.class);
                        // The success check is the same code-1000 rule as the form calls, but
                        // failure hands over the model's msg while the popup is still showing.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model.getData());
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                        // This dismiss runs after the callbacks, the opposite order from the other
                        // success handlers. Any dialog that onSuccess or onFail opens appears
                        // while the loading view may still be up.
                        loadingPopupView.dismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        loadingPopupView.dismiss();
                        // Upload transport errors always report the fixed upload-failed text; the
                        // response body is only logged and is not passed to HttpCodeToInfo.
                        callBack.onFail("上传失败");
                        com.blankj.utilcode.util.LogUtils.e(response.body());
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        super.uploadProgress(progress);
                        // The popup is hidden on the first progress update. After that, onProgress
                        // is the only sign that the upload is still running.
                        loadingPopupView.dismiss();
                        callBack.onProgress("进度\n" + progress.currentSize + "KB/" + progress.totalSize + "KB");
                    }
                });
    }

    //获取人员列表
    public void getUserList(String userName, String priv, String deptId, UserCallBack callBack) {
        // Filters users by userName, priv and deptId, sent as user_name, priv and dept_id, and
        // passes the whole UserModel on code 1000. retryCount(15) lets OkGo retry up to fifteen
        // times before onError. With a poor connection, the caller may wait through all of those
        // attempts before hearing anything.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getUserList());
        // From this method on, each form call has the same structure and differs only in URL, form
        // keys, model type and what reaches onSuccess.
        OkGo.<String>post(new TaNetUrl().getUserList())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("user_name", userName)
                .params("priv", priv)
                .params("dept_id", deptId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        UserModel model = new Gson().fromJson(response.body(), UserModel.class);
                        // The full UserModel goes to the caller, so paging or count fields it may
                        // hold remain available.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        // With up to fifteen retries, this branch runs only after OkGo has given
                        // up. An empty body then maps to the unknown-error text.
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //获取部门列表
    public void getDeptList(String name, TaListCallBack callBack) {
        // Sends name as dept_name so the result can be narrowed by department name, and returns
        // the whole TaListModel, the same model type the proposal list calls use. OnSuccess and
        // onFail are reached through TaListCallBack just as for those lists.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getDeptList());
        LogUtils.e("deptName = " + name);
        OkGo.<String>post(new TaNetUrl().getDeptList())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("dept_name", name)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        TaListModel model = new Gson().fromJson(response.body(), TaListModel.class);
                        // Because departments and proposals share TaListModel, a screen reading
                        // this result must know which kind of rows it asked for.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //查询提案列表
    public void dealList(int page, String jcIdStr, String reason, String status, TaListCallBack callBack) {
        // Requests one page of proposals: page is sent as page, and pageSize is always 15. A
        // caller loading more rows raises page by one and sends the call again; page 3, for
        // example, is posted as "3" with pageSize "15". jcIdStr goes out as circles_id, reason as
        // reason, and the whole TaListModel goes to onSuccess.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getGetDealList());
        LogUtils.e("status = " + status);
        LogUtils.e("reason = " + reason);
        // The int arguments page and 15 are sent as their decimal text, since the fields are
        // ordinary form fields.
        OkGo.<String>post(new TaNetUrl().getGetDealList())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("pageSize", 15)
                .params("page", page)
                .params("circles_id", jcIdStr)
                .params("reason", reason)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        TaListModel model = new Gson().fromJson(response.body(), TaListModel.class);
                        // On code 1000 the caller gets the whole list model and decides for itself
                        // whether the page was empty. An empty page is still a success here, not
                        // an onFail.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        // A failed page request reports through onFail, so the caller keeps its
                        // earlier pages and can retry the same page number.
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //查询办理提案列表
    public void dealHomeList(TaListCallBack callBack) {
        // Fetches page 1 from the same endpoint as dealList, with circles_id and reason both
        // posted as empty strings so no filter is applied. The whole TaListModel reaches onSuccess
        // through TaListCallBack.
        OkGo.<String>post(new TaNetUrl().getGetDealList())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("pageSize", 15)
                .params("page", 1)
                .params("pageSize", 3)
                .params("circles_id", "")
                .params("reason", "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        TaListModel model = new Gson().fromJson(response.body(), TaListModel.class);
                        // Success and failure are routed exactly as in dealList, so the same
                        // TaListCallBack implementation can serve both.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //查询承办回复列表
    public void getSignBackList(int page, String jcIdStr, String reason, String status, OnGetCbThBackCallBack callBack) {
        // Pages through the endpoint from getGetSignBackList with the same page, pageSize 15,
        // circles_id and reason fields as dealList. It parses into TaCbThModel and passes that
        // whole model to OnGetCbThBackCallBack.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getGetSignBackList());
        LogUtils.e("status = " + status);
        LogUtils.e("reason = " + reason);
        OkGo.<String>post(new TaNetUrl().getGetSignBackList())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("pageSize", 15)
                .params("page", page)
                .params("circles_id", jcIdStr)
                .params("reason", reason)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        TaCbThModel model = new Gson().fromJson(response.body(), TaCbThModel.class);
                        // The whole TaCbThModel reaches the caller on code 1000; other codes give
                        // onFail the server's msg.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //承办回复审核信息
    public void getSignBackExamin(String id, OnGetCbThCheckInfoCallBack callBack) {
        // Posts the id argument under the key bid, not id, and passes the whole CbThCheckInfoModel
        // on code 1000. A caller holding only a proposal id must pass whatever value the endpoint
        // expects as bid.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getSignBackExamin());
        OkGo.<String>post(new TaNetUrl().getSignBackExamin())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("bid", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        CbThCheckInfoModel model = new Gson().fromJson(response.body(), CbThCheckInfoModel.class);
                        // The entire model goes to the caller, which reads the review details from
                        // it.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //补充意见
    public void getLeaderTipData(String id, String content, OnDoCallBack callBack) {
        // Submits content as leader_tip for the given id. The response is parsed into DoModel,
        // where only code and msg are read, so success ends in a call to onSuccess() with no
        // arguments.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getLeaderTipData());
        LogUtils.e("id = " + id);
        OkGo.<String>post(new TaNetUrl().getLeaderTipData())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("id", id)
                .params("leader_tip", content)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        DoModel model = new Gson().fromJson(response.body(), DoModel.class);
                        // For this and every other DoModel call, code 1000 means the action was
                        // accepted, and the caller has to reload any data it shows to see the
                        // change.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //提交推荐
    public void getRecommendData(String id, String type, String content, OnDoCallBack callBack) {
        // Posts type as recommend_type and content as recommend_reason for the given id. Like the
        // other DoModel calls, it reports success with no payload and failure with the server's
        // msg.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getRecommendData());
        LogUtils.e("id = " + id);
        OkGo.<String>post(new TaNetUrl().getRecommendData())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("id", id)
                .params("recommend_type", type)
                .params("recommend_reason", content)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        DoModel model = new Gson().fromJson(response.body(), DoModel.class);
                        // A rejected recommendation arrives as onFail with msg, while a transport
                        // failure arrives as onFail with HttpCodeToInfo text; both reach the same
                        // method.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //查看推荐
    public void getRecommend(String id, OnGetTaTjCallBack callBack) {
        // Reads back the recommendation stored for id and passes the whole TaTjModel on code 1000,
        // so the caller gets code and msg along with the data.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getRecommend());
        LogUtils.e("id = " + id);
        OkGo.<String>post(new TaNetUrl().getRecommend())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        TaTjModel model = new Gson().fromJson(response.body(), TaTjModel.class);
                        // Non-1000 codes, for example when nothing is stored for the id, go to
                        // onFail with the server's msg.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //查看提案后续跟踪
    public void getFollow(String id, GetTaGzDbCallBack callBack) {
        // Loads the follow-up record for id into TaGzDbModel and passes that whole model on code
        // 1000. It uses the same fifteen-retry setting as the other proposal calls.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getFollow());
        LogUtils.e("id = " + id);
        OkGo.<String>post(new TaNetUrl().getFollow())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        TaGzDbModel model = new Gson().fromJson(response.body(), TaGzDbModel.class);
                        // The caller receives the full model; onFail receives only the text.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //后续跟踪
    public void followData(String id, String jcIdStr, String sponsorIdStr, String sponsorStr, String forDealSugges, String forDealBlan, String proposerIdStr, String proposerStr, OnDoCallBack callBack) {
        // Maps its arguments onto form keys: jcIdStr to circles_id, sponsorIdStr and sponsorStr to
        // sponsor_id and sponsor, forDealSugges to assign_opinion, forDealBlan to
        // ask_complete_date, and proposerIdStr and proposerStr to proposer_id and proposer. The
        // proposer pair is passed id first but added name first; only the keys matter to the form.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getFollowData());
        LogUtils.e("sponsor_id = " + sponsorIdStr);
        LogUtils.e("sponsor = " + sponsorStr);
        OkGo.<String>post(new TaNetUrl().getFollowData())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("id", id)
                .params("circles_id", jcIdStr)
                .params("sponsor_id", sponsorIdStr)
                .params("sponsor", sponsorStr)
                .params("assign_opinion", forDealSugges)
                .params("ask_complete_date", forDealBlan)
                .params("proposer", proposerStr)
                .params("proposer_id", proposerIdStr)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        DoModel model = new Gson().fromJson(response.body(), DoModel.class);
                        // Success carries no data, so a caller that shows the record must fetch it
                        // again, for example through getFollow.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //提案主办审核
    public void getSignExamin(String id, String bid, String status, String jbrId, String jbr, String xbrId, String xbr, String yj, OnDoCallBack callBack) {
        // Sends id as proposal_id, bid as bid, the status decision as status, jbrId and jbr as
        // sponsor_id and sponsor, xbrId and xbr as assist_id and assist, and yj as examni_info.
        // All keys are sent exactly as written here, so any rename must match what the endpoint
        // reads.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getSignExamin());
        OkGo.<String>post(new TaNetUrl().getSignExamin())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("proposal_id", id)
                .params("bid", bid)
                .params("status", status)
                .params("sponsor_id", jbrId)
                .params("sponsor", jbr)
                .params("assist_id", xbrId)
                .params("assist", xbr)
                .params("examni_info", yj)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        DoModel model = new Gson().fromJson(response.body(), DoModel.class);
                        // The decision is accepted only on code 1000; otherwise onFail shows the
                        // server's reason.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }


    //查询我领衔列表
    public void myLxDealList(int page, String status, String jcIdStr, String reason, TaListCallBack callBack) {
        // Sends page, the fixed pageSize 15, status, circles_id and reason to the getGetMylXList
        // endpoint. The parameter order here is page, status, jcIdStr, reason, while dealList
        // takes page, jcIdStr, reason, status. Moving a call site between the two methods needs
        // the arguments reordered.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getGetMylXList());
        LogUtils.e("status = " + status);
        LogUtils.e("reason = " + reason);
        OkGo.<String>post(new TaNetUrl().getGetMylXList())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("pageSize", 15)
                .params("page", page)
                .params("status", status)
                .params("circles_id", jcIdStr)
                .params("reason", reason)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        TaListModel model = new Gson().fromJson(response.body(), TaListModel.class);
                        // The whole TaListModel reaches TaListCallBack, so one list adapter can
                        // serve this and the other proposal lists.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //查询我附议列表
    public void myFyDealList(int page, String status, String jcIdStr, String reason, TaListCallBack callBack) {
        // Takes the same fields in the same order as myLxDealList and posts them to
        // getGetMyFyList. Only the URL differs, and the result is again the whole TaListModel.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getGetMyFyList());
        LogUtils.e("status = " + status);
        LogUtils.e("reason = " + reason);
        OkGo.<String>post(new TaNetUrl().getGetMyFyList())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("pageSize", 15)
                .params("page", page)
                .params("status", status)
                .params("circles_id", jcIdStr)
                .params("reason", reason)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        TaListModel model = new Gson().fromJson(response.body(), TaListModel.class);
                        // Success and failure are routed exactly as in myLxDealList.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //查询全部提案列表
    public void getGetAllList(int page, String status, String jcIdStr, String reason, TaListCallBack callBack) {
        // Uses the same paging form and parameter order as myLxDealList against getGetAllList. The
        // extra log of jcIdStr only affects log output, not the request.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getGetAllList());
        LogUtils.e("jcIdStr = " + jcIdStr);
        LogUtils.e("reason = " + reason);
        OkGo.<String>post(new TaNetUrl().getGetAllList())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("pageSize", 15)
                .params("page", page)
                .params("status", status)
                .params("circles_id", jcIdStr)
                .params("reason", reason)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        TaListModel model = new Gson().fromJson(response.body(), TaListModel.class);
                        // A page with no rows is still delivered to onSuccess, so the caller
                        // decides when to stop requesting further pages.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //后台统计接口
    public void tianMain(OnGetTaHomeInfoCallBack callBack) {
        // Sends only the three shared fields and passes TaHomeInfoModel.getData() to onSuccess.
        // The caller gets the data object without code or msg, and gets msg alone through onFail.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getTianMain());
        OkGo.<String>post(new TaNetUrl().getTianMain())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        TaHomeInfoModel model = new Gson().fromJson(response.body(), TaHomeInfoModel.class);
                        // Only the unwrapped data reaches the caller.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model.getData());
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    /**
     * Pages through getGetYbList with the same five list fields and parameter order as
     * myLxDealList, and returns the whole TaListModel.
     */
    public void getYbTaList(int page, String status, String jcIdStr, String reason, TaListCallBack callBack) {
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getGetYbList());
        LogUtils.e("status = " + status);
        LogUtils.e("reason = " + reason);
        OkGo.<String>post(new TaNetUrl().getGetYbList())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("pageSize", 15)
                .params("page", page)
                .params("status", status)
                .params("circles_id", jcIdStr)
                .params("reason", reason)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        TaListModel model = new Gson().fromJson(response.body(), TaListModel.class);
                        // Routing is the same as in the other list calls, so TaListCallBack
                        // implementations can be shared.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //查询我反馈建议列表
    public void myFkJyDealList(int page, String status, String reason, TaListCallBack callBack) {
        // Takes no jcIdStr, so no circles_id field is posted. page, the fixed pageSize 15, status
        // and reason are sent, and the whole TaListModel comes back.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getGetMyFeedbackList());
        LogUtils.e("status = " + status);
        LogUtils.e("reason = " + reason);
        OkGo.<String>post(new TaNetUrl().getGetMyFeedbackList())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("pageSize", 15)
                .params("page", page)
                .params("status", status)
                .params("reason", reason)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        TaListModel model = new Gson().fromJson(response.body(), TaListModel.class);
                        // On code 1000 the caller receives the list model; on any other code it
                        // receives only the message.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //查询一条提案信息
    public void getOneTaInfo(String id, OnGetTaInfoCallBack callBack) {
        // Posts the id and passes the whole TaInfoModel on code 1000, so the caller has the full
        // record along with code and msg.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getTaLogin());
        OkGo.<String>post(new TaNetUrl().getGetOnTaInfo())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        TaInfoModel model = new Gson().fromJson(response.body(), TaInfoModel.class);
                        // Any other code, for example for an id the server does not accept, ends
                        // in onFail with the server's msg.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //查询每步详情
    public void getStepInfo(String id, OnGetStepInfoCallBack callBack) {
        // Posts id to getStepList. The parsed TaStepInfo is itself the response model carrying
        // code and msg, and it is handed over whole.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getTaLogin());
        OkGo.<String>post(new TaNetUrl().getStepList())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        TaStepInfo model = new Gson().fromJson(response.body(), TaStepInfo.class);
                        // The step data is read by the caller from the model it receives.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //创建提案
    public void createDeal(String taz, String tazId, String gzdw, String dwdz, String dh, String zz, String sj, String fyr, String fyrId, String ay, String taContent, String attachIds, String taly, int tajc, String jycbdw, String jyxbdw, OnDoCallBack callBack) {
        // Builds the create form from sixteen values: taz and tazId, gzdw, dwdz as txdz, dh as
        // dwdh, zz as zzdh, sj as sjhm, fyr and fyrId, ay, taContent as tanr, attachIds as
        // attach_id, jycbdw, jyxbdw, taly, and the int tajc, sent as decimal text. attachIds is
        // one string, so several attachments must already be combined into it by the caller.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getTaLogin());
        LogUtils.e("sjhm = " + sj);
        OkGo.<String>post(new TaNetUrl().getCreateDealList())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("taz", taz)
                .params("taz_id", tazId)
                .params("gzdw", gzdw)
                .params("txdz", dwdz)
                .params("dwdh", dh)
                .params("zzdh", zz)
                .params("sjhm", sj)
                .params("fyr", fyr)
                .params("fyr_id", fyrId)
                .params("ay", ay)
                .params("tanr", taContent)
                .params("attach_id", attachIds)
                .params("jycbdw", jycbdw)
                .params("jyxbdw", jyxbdw)
                .params("taly", taly)
                .params("tajc", tajc)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        DoModel model = new Gson().fromJson(response.body(), DoModel.class);
                        // Creation succeeds only on code 1000 and returns no new id. A caller that
                        // needs the created record must look it up through a list call.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //修改提案
    public void changeDeal(String id, String taz, String tazId, String gzdw, String dwdz, String dh, String zz, String sj, String fyr, String fyrId, String ay, String taContent, String attachIds, String taly, int tajc, String jycbdw, String jyxbdw, OnDoCallBack callBack) {
        // Posts the same sixteen fields as createDeal, plus id, to getUpdateDealList. After id,
        // the parameters come in the same order as in createDeal, so a create call becomes an
        // update by adding the id as the first argument.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getTaLogin());
        OkGo.<String>post(new TaNetUrl().getUpdateDealList())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("id", id)
                .params("taz", taz)
                .params("taz_id", tazId)
                .params("gzdw", gzdw)
                .params("txdz", dwdz)
                .params("dwdh", dh)
                .params("zzdh", zz)
                .params("sjhm", sj)
                .params("fyr", fyr)
                .params("fyr_id", fyrId)
                .params("ay", ay)
                .params("tanr", taContent)
                .params("attach_id", attachIds)
                .params("jycbdw", jycbdw)
                .params("jyxbdw", jyxbdw)
                .params("taly", taly)
                .params("tajc", tajc)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        DoModel model = new Gson().fromJson(response.body(), DoModel.class);
                        // As with creation, success carries no payload; the caller reloads the
                        // proposal to show the saved values.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //删除一条提案
    public void deleteOneDeal(String id, OnDoCallBack callBack) {
        // Sends only the id to getDeleteDealList. Success has no payload, so any list already
        // shown keeps the deleted row until the caller reloads it.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getTaLogin());
        OkGo.<String>post(new TaNetUrl().getDeleteDealList())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        DoModel model = new Gson().fromJson(response.body(), DoModel.class);
                        // A code other than 1000 means the delete did not happen, and the server's
                        // reason is passed to onFail.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //查询提案审核列表
    public void getCheckList(int page, String status, String reason, TaListCallBack callBack) {
        // Paged review list: page, the fixed pageSize 15, status and reason are sent, with no
        // circles_id, and the whole TaListModel is returned.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getGetDealCheckList());
        LogUtils.e("status = " + status);
        LogUtils.e("reason = " + reason);
        OkGo.<String>post(new TaNetUrl().getGetDealCheckList())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("pageSize", 15)
                .params("page", page)
                .params("status", status)
                .params("reason", reason)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        TaListModel model = new Gson().fromJson(response.body(), TaListModel.class);
                        // Routing is the same as in the other TaListModel calls.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //转办
    public void getTransformData(String fyrId, String fyr, String jcId, String ay, String content, String jbrId, String jbr, String xbrId, String xbr, String opinion, String forDealBlan, String files, OnDoCallBack callBack) {
        // Posts the transfer form: fyr and fyrId as proposer and proposer_id, jcId as circles_id,
        // ay as reason, content, jbrId and jbr as sponsor_id and sponsor, xbrId and xbr as
        // seconder_id and seconder, opinion as assign_opinion, forDealBlan as ask_complete_date,
        // and files as attch_id. Create and reply send attachments under attach_id instead, so
        // each call keeps the key its own endpoint reads.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getTransformData());
        OkGo.<String>post(new TaNetUrl().getTransformData())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("proposer", fyr)
                .params("proposer_id", fyrId)
                .params("circles_id", jcId)
                .params("reason", ay)
                .params("content", content)
                .params("sponsor_id", jbrId)
                .params("sponsor", jbr)
                .params("seconder_id", xbrId)
                .params("seconder", xbr)
                .params("assign_opinion", opinion)
                .params("ask_complete_date", forDealBlan)
                .params("attch_id", files)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        DoModel model = new Gson().fromJson(response.body(), DoModel.class);
                        // Success carries no payload, and failure carries the server's msg.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    /**
     * Posts tianId as id and passes the whole CodeModel to GetCodeCallBack on code 1000.
     */
    public void getCode(String tianId, GetCodeCallBack callBack) {
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getGetDealCheckList());
        OkGo.<String>post(new TaNetUrl().getGetCode())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("id", tianId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        CodeModel model = new Gson().fromJson(response.body(), CodeModel.class);
                        // The caller reads whatever the code result holds from the full model; a
                        // rejection gives only msg.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //获取提案分类
    public void getTafl(OnGetTaflCallBack callBack) {
        // Sends only the shared fields and passes TaflModel.getData() to onSuccess, which suits
        // filling a category picker before a proposal is created or reviewed.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getGetTafl());
        OkGo.<String>post(new TaNetUrl().getGetTafl())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        TaflModel model = new Gson().fromJson(response.body(), TaflModel.class);
                        // Only the unwrapped data reaches the caller.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model.getData());
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    /**
     * Posts taId as id to getTaBack. Success carries no data, so the caller refreshes whatever
     * view showed the proposal's state.
     */
    public void taBack(String taId, OnDoCallBack callBack) {
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getGetTafl());
        OkGo.<String>post(new TaNetUrl().getTaBack())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("id", taId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        DoModel model = new Gson().fromJson(response.body(), DoModel.class);
                        // A non-1000 code means the server refused the action, and its msg goes to
                        // onFail.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //审核提案
    public void taCheck(String proposalId, int status, String proposalNo, String isFiling, String proposalType, String proposalType2, String assignUnitId, String assignUnit, String sendDeptId, String sendDept, String proposalSponsor, String proposalSponsorId, String proposalAssist, String proposalAssistId, String opinion, OnDoCallBack callBack) {
        // status is an int and goes out as text, while the strings map onto snake_case keys, with
        // opinion sent as examine_opinion. The name and id order flips between pairs: sendDeptId
        // comes before sendDept, but proposalSponsor comes before proposalSponsorId. Callers must
        // match each position exactly, because swapped strings would still compile.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getGetTafl());
        OkGo.<String>post(new TaNetUrl().getCheckTa())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("id", proposalId)
                .params("status", status)
                .params("proposal_no", proposalNo)
                .params("is_filing", isFiling)
                .params("proposal_type", proposalType)
                .params("proposal_type2", proposalType2)
                .params("assign_unit_id", assignUnitId)
                .params("assign_unit", assignUnit)
                .params("send_dept", sendDept)
                .params("send_dept_id", sendDeptId)
                .params("proposal_sponsor", proposalSponsor)
                .params("proposal_sponsor_id", proposalSponsorId)
                .params("proposal_assist", proposalAssist)
                .params("proposal_assist_id", proposalAssistId)
                .params("examine_opinion", opinion)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        DoModel model = new Gson().fromJson(response.body(), DoModel.class);
                        // The review is applied only on code 1000; the caller gets no updated
                        // record back.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //查看提案审核信息
    public void getCheckInfo(String taid, OnGetTaCheckInfoCallBack callBack) {
        // On code 1000, only TaCheckInfoModel.getData() is passed to onSuccess. Any other code
        // reports the fixed get-failed text instead of the server's msg, so that text is all the
        // caller sees.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getCheckInfo());
        OkGo.<String>post(new TaNetUrl().getCheckInfo())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("id", taid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        TaCheckInfoModel model = new Gson().fromJson(response.body(), TaCheckInfoModel.class);
                        // Unlike most methods here, the failure branch ignores model.getMsg().
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model.getData());
                        } else {
                            callBack.onFail("获取失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        // Transport errors still go through HttpCodeToInfo, so two different
                        // failure texts can reach onFail from this one method.
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //获取交办信息
    public void getGetAssign(String proposalId, GetJbInfoCallBack callBack) {
        // Posts proposalId as id and passes the whole JbInfoModel on code 1000.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getGetDealCheckList());
        OkGo.<String>post(new TaNetUrl().getGetAssign())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("id", proposalId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        JbInfoModel model = new Gson().fromJson(response.body(), JbInfoModel.class);
                        // The caller gets the full assignment model and reads its data and code
                        // from it.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //交办信息提交
    public void getTaAssign(String taId, String jbrId, String jbr, String askCompleteDate, String xbrId, String xbr, String askCompleteDate2, String yj, OnDoCallBack callBack) {
        // Sends two completion dates: askCompleteDate as ask_complete_date alongside the sponsor
        // pair, and askCompleteDate2 as ask_complete_date2 alongside the assist pair. yj becomes
        // assign_opinion and taId becomes id.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getGetDealCheckList());
        OkGo.<String>post(new TaNetUrl().getTaAssign())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("id", taId)
                .params("sponsor_id", jbrId)
                .params("sponsor", jbr)
                .params("ask_complete_date", askCompleteDate)
                .params("assist_id", xbrId)
                .params("assist", xbr)
                .params("ask_complete_date2", askCompleteDate2)
                .params("assign_opinion", yj)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        DoModel model = new Gson().fromJson(response.body(), DoModel.class);
                        // Success has no payload, so the caller reloads the assignment through
                        // getGetAssign to show what was saved.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }
    //提案后台审核
    public void backExamin(String taId,OnDoCallBack callBack) {
        // Posts taId as id to getBackExamin and sends nothing else. Success has no payload, and
        // failure returns the server's msg.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getGetDealCheckList());
        OkGo.<String>post(new TaNetUrl().getBackExamin())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("id", taId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        DoModel model = new Gson().fromJson(response.body(), DoModel.class);
                        // A code other than 1000 leaves the proposal as it was, and onFail
                        // explains why.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }
    //签收
    public void qsTa(String taId,String sign_user,String sign_job,String sign_dept,String sign_phone,String sign_mobile,OnDoCallBack callBack) {
        // Sends taId as id together with the signer details under sign_user, sign_job, sign_dept,
        // sign_phone and sign_mobile. Each of these keys matches its parameter name, which keeps
        // the mapping easy to check.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getQsjyUrl());
        OkGo.<String>post(new TaNetUrl().getQsjyUrl())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("id", taId)
                .params("sign_user", sign_user)
                .params("sign_job", sign_job)
                .params("sign_dept", sign_dept)
                .params("sign_phone", sign_phone)
                .params("sign_mobile", sign_mobile)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        DoModel model = new Gson().fromJson(response.body(), DoModel.class);
                        // Signing succeeds only on code 1000, and no data comes back.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }
    //拒绝签收
    public void refusQsTa(String taId,String msg,OnDoCallBack callBack) {
        // Sends taId under proposal_id rather than id, and the refusal text msg goes out as
        // content.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getJjqsjyUrl());
        OkGo.<String>post(new TaNetUrl().getJjqsjyUrl())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("proposal_id", taId)
                .params("content", msg)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        DoModel model = new Gson().fromJson(response.body(), DoModel.class);
                        // The refusal is recorded only on code 1000; otherwise the server's msg
                        // reaches onFail.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }
    //查看主办填写信息
    public void getReplyInfo(String taId, OnGetReplyInfoCallBack callBack) {
        // Posts taId as id and passes the whole ReplyInfoModel on code 1000, so the caller can
        // show the filled-in reply.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getReplyInfo());
        OkGo.<String>post(new TaNetUrl().getReplyInfo())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("id", taId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        ReplyInfoModel model = new Gson().fromJson(response.body(), ReplyInfoModel.class);
                        // A rejection gives only msg, and the caller keeps whatever it showed
                        // before.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }
    //提交主办填写信息(代表办理单位提交主办内容)
    public void replyData(String id, String bldw, String orgName, String dbr, String lxdh, String drwh, String drlx, String bt, String nr, String attachIds, String handleType, OnDoCallBack callBack) {
        // Maps bldw to unit_name, orgName to dept_name, dbr to charge_person, lxdh to phone, drwh
        // to doc_number, drlx to reply_type, bt to title, nr to content, attachIds to attach_id
        // and handleType to handle_type, with id sent as proposal_id. Several attachments must
        // already be joined into the single attachIds string.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getReplyData());
        LogUtils.e("ks = " + orgName);
        OkGo.<String>post(new TaNetUrl().getReplyData())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("proposal_id", id)
                .params("unit_name", bldw)
                .params("dept_name", orgName)
                .params("charge_person", dbr)
                .params("phone", lxdh)
                .params("doc_number", drwh)
                .params("reply_type", drlx)
                .params("title", bt)
                .params("content", nr)
                .params("attach_id", attachIds)
                .params("handle_type", handleType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        DoModel model = new Gson().fromJson(response.body(), DoModel.class);
                        // Success returns nothing, and getReplyInfo reads the saved reply back.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }
    //提交回复进度
    public void getReplyProgressData(String id, String text, String attachIds, OnDoCallBack callBack) {
        // Sends id as proposal_id, text as content and attachIds as attach_id, then reports
        // success with no payload.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getReplyProgressData());
        OkGo.<String>post(new TaNetUrl().getReplyProgressData())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("proposal_id", id)
                .params("content", text)
                .params("attach_id", attachIds)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        DoModel model = new Gson().fromJson(response.body(), DoModel.class);
                        // A non-1000 code means the progress entry was not stored, and the
                        // server's msg goes to onFail.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }
    //提交建办意见
    public void tjb(String id, String jbyj, String jbrq, OnDoCallBack callBack) {
        // Posts id, jbyj, and jbrq under the key bjrq, along with the shared fields. Success
        // carries no payload, and failure carries the server's msg.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getGetDealCheckList());
        OkGo.<String>post(new TaNetUrl().getGetDealList())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("id", id)
                .params("jbyj", jbyj)
                .params("bjrq", jbrq)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        DoModel model = new Gson().fromJson(response.body(), DoModel.class);
                        // The result is parsed as DoModel, so only code and msg matter to the
                        // caller.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //是否填写办理反馈信息
    public void feedBack(String id, GetFeedBackCallBack callBack) {
        // Posts id and passes the whole TaFeeddBackModel on code 1000, leaving it to the caller to
        // read the answer from that model.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getFeedBack());
        OkGo.<String>post(new TaNetUrl().getFeedBack())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        TaFeeddBackModel model = new Gson().fromJson(response.body(), TaFeeddBackModel.class);
                        // Any other code reaches onFail with the server's msg, so the caller
                        // cannot tell "no feedback yet" from a refused request unless the server
                        // encodes that in the successful model.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //提交反馈信息
    public void feedBackData(String id, String dealType, String dealAttitude, String dealExecute, String satisfaction, String opinion, OnDoCallBack callBack) {
        // Maps dealType, dealAttitude, dealExecute, satisfaction and opinion onto keys with the
        // feedback_ prefix, with id sent as proposal_id. Success carries no payload.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getFeedBackData());
        OkGo.<String>post(new TaNetUrl().getFeedBackData())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("proposal_id", id)
                .params("feedback_deal_type", dealType)
                .params("feedback_deal_attitude", dealAttitude)
                .params("feedback_deal_execute", dealExecute)
                .params("feedback_satisfaction", satisfaction)
                .params("feedback_opinion", opinion)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        DoModel model = new Gson().fromJson(response.body(), DoModel.class);
                        // Feedback counts as saved only on code 1000.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }

    //查看反馈信息
    public void getGetFeedBackInfo(String id, GetFeedBackInfoCallBack callBack) {
        // Posts id and passes only TaFeedBackInfoModel.getData() to onSuccess, so the caller
        // receives the stored feedback without code or msg.
        loadingPopupView.show();

        LogUtils.e("地址 = " + new TaNetUrl().getGetFeedBackInfo());
        OkGo.<String>post(new TaNetUrl().getGetFeedBackInfo())
                .retryCount(15)
                .tag(mContext)
                .params("token", token)
                .params("time", time)
                .params("login_ta_user_id", InfoUtils.getTaUserId())
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        com.blankj.utilcode.util.LogUtils.e("返回结果 = " + response.body());
                        //解析
                        TaFeedBackInfoModel model = new Gson().fromJson(response.body(), TaFeedBackInfoModel.class);
                        // On success the caller gets the unwrapped data, and on a rejection only
                        // the message text.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model.getData());
                        } else {
                            callBack.onFail(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("TAG", "登录失败");
                        LogUtils.e("返回结果 = " + response.body());
                        loadingPopupView.dismiss();
                        // This is the same fallback as the other form calls: no body gives the
                        // unknown-error text, and a body is forwarded to HttpCodeToInfo.getMsg.
                        if (TextUtils.isEmpty(response.body())) {
                            callBack.onFail(HttpCodeToInfo.getMsg("未知错误"));
                        } else {

                            callBack.onFail(HttpCodeToInfo.getMsg(response.body()));
                        }
                    }
                });
    }
}
