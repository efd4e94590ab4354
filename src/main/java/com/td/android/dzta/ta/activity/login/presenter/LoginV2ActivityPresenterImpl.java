/*
 * Drives login. clickLogin subscribes to taps on the login button, and each tap asks for a set of
 * runtime permissions. When all of them are granted, an update check runs, and only its "not
 * needed" outcome calls taLogin. taLogin sends the typed credentials to TaApi. On success it
 * resets SPUtils storage, stores the user's data, privileges and credentials through InfoUtils,
 * closes the login activity and opens TAMainActivity.
 */
package com.td.android.dzta.ta.activity.login.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.td.android.baselib.utils.ToastUtils;
import com.td.android.dzta.net.dc.updata.UpdataUtils;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.TaLoginCallBack;
import com.td.android.dzta.net.ta.model.TaLoginModel;
import com.td.android.dzta.ta.activity.login.view.ILoginV2ActivityView;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.utils.InfoUtils;

import io.reactivex.functions.Consumer;

public class LoginV2ActivityPresenterImpl implements ILoginV2ActivityPresenter{

    private Context mContext;
    /**
     * This is the same object as mContext, cast to the view interface.
     */
    private ILoginV2ActivityView view;

    private LinearLayout mInputLayout;

    private LinearLayout mProgressBar;

    private TextView mMainBtnLogin;

    private EditText mUserName;

    private EditText mPwd;

    /**
     * Bound to the activity passed in, so the permission prompts appear over the login screen.
     */
    private RxPermissions rxPermissions;

    private LoadingPopupView loadingPopupView;

    /**
     * mContext must be an Activity that implements ILoginV2ActivityView, because both casts below
     * throw ClassCastException otherwise.
     */
    public LoginV2ActivityPresenterImpl(Context mContext, LinearLayout mInputLayout, LinearLayout mProgressBar, TextView mMainBtnLogin, EditText mUserName, EditText mPwd) {
        this.mContext = mContext;
        this.view = (ILoginV2ActivityView) mContext;
        this.mInputLayout = mInputLayout;
        this.mProgressBar = mProgressBar;
        this.mMainBtnLogin = mMainBtnLogin;
        this.mUserName = mUserName;
        this.mPwd = mPwd;
        this.rxPermissions = new RxPermissions((Activity) mContext);
        this.loadingPopupView = new XPopup.Builder(mContext).asLoading("登录中...");
    }

    @SuppressLint("CheckResult")
    @Override
    public void clickLogin() {
        // Each call adds another click subscription, so this should run once per screen. ensure()
        // emits one Boolean per tap, and it is true only when every listed permission is granted.
        RxView.clicks(mMainBtnLogin)
                .compose(this.rxPermissions.ensure(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE
                ))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                                //获取权限成功
                            new UpdataUtils().check(mContext, new UpdataUtils.OnCheckCallBack() {
                                @Override
                                public void onNotNeed() {
                                    // Login only goes ahead from here; when the check fails or an
                                    // update is needed, onError and onNeed leave the user on the
                                    // login screen.
                                    taLogin();
                                }

                                @Override
                                public void onError() {

                                }

                                @Override
                                public void onNeed() {

                                }
                            });
                        } else {
                            // Shown when any listed permission is refused; the next tap asks
                            // again.
                            ToastUtils.showFail("请获取相应的权限");
                        }
                    }
                });
    }

    @Override
    public void taLogin() {
        // The credentials are read from the fields when this call is made, so edits made after
        // clickLogin are still used.
        new TaApi(mContext).login(mUserName.getText().toString(), mPwd.getText().toString(), new TaLoginCallBack() {
            @Override
            public void onSuccess(TaLoginModel model) {
                // Wipes the default SPUtils store before the new session values are written below.
                SPUtils.getInstance().clear();
                InfoUtils.setTaUser_name(model.getData().getUser_name());
                // Appending an empty string turns the id into a String for storage; the same is
                // done for the privilege name.
                InfoUtils.setTaUserId(model.getData().getUser_id()+"");
                InfoUtils.setTaPriv_name(model.getData().getPriv_name()+"");
                LogUtils.e(model.getData().getUser_id()+"");
                InfoUtils.setTaUserPrive(model.getSys_priv());
                InfoUtils.setCbdwPrivStr(model.getPriv_data().getHandlePriv());
                InfoUtils.setZbdwPrivStr(model.getPriv_data().getHandlePriv());
                InfoUtils.setJbdwPrivStr(model.getPriv_data().getJiaobanPriv());
                // These saved values are what LoginV2Activity puts back into the fields on its
                // next start.
                InfoUtils.setAccount(mUserName.getText().toString());
                InfoUtils.setPwd(mPwd.getText().toString());
                ((Activity)mContext).finish();
                // The login activity is finished before the main screen starts, so going back from
                // the main screen does not return to login.
                ActivityUtils.startActivity(new Intent(mContext,TAMainActivity.class));
            }

            @Override
            public void onFail(String msg) {
                // The API's message is shown and the typed fields are kept, so the user can
                // correct them and tap again.
                ToastUtils.showFail(msg);
            }
        });
    }
}
