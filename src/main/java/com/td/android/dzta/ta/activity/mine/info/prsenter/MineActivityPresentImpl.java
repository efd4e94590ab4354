/*
 * Drives the profile screen. It loads the user's name and department through TaApi into the view's
 * text views and caches them in InfoUtils. It also turns clicks on views handed in by the activity
 * into navigation. The Context passed in must be both an Activity and an IMineActivityView,
 * because the constructor casts it to the view interface and close casts it to Activity.
 */
package com.td.android.dzta.ta.activity.mine.info.prsenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnUserBaseInfoCallBack;
import com.td.android.dzta.net.ta.model.BaseUserInfoModel;
import com.td.android.dzta.ta.activity.about.AboutActivity;
import com.td.android.dzta.ta.activity.login.view.LoginV2Activity;
import com.td.android.dzta.ta.activity.mine.change.page.vview.UserChangeActivity;
import com.td.android.dzta.ta.activity.mine.info.view.IMineActivityView;
import com.td.android.dzta.utils.InfoUtils;
import com.td.android.dzta.utils.MUtils;

import io.reactivex.functions.Consumer;

public class MineActivityPresentImpl implements IMineActivityPresent {
  private Context mContext;
  private IMineActivityView mView;

  public MineActivityPresentImpl(Context context) {
    this.mContext = context;
    // A context that does not implement IMineActivityView throws ClassCastException here.
    mView = (IMineActivityView) context;
  }

  @Override
  public void getUserInfo() {
    // The request is keyed by the user id cached in InfoUtils. On success, both the visible text
    // and the InfoUtils copies are updated, so other code can read name and department without
    // another request.
    new TaApi(mContext)
        .getBaseUserInfo(
            InfoUtils.getTaUserId(),
            new OnUserBaseInfoCallBack() {
              @Override
              public void onSuccess(BaseUserInfoModel.DataDTO dataDTO) {
                mView.getNameTV().setText(dataDTO.getName());
                mView.getDeptTV().setText(dataDTO.getDept_name());
                InfoUtils.setUser_name(dataDTO.getName());
                InfoUtils.setDept_name(dataDTO.getDept_name());
              }

              @Override
              public void onFail(String msg) {}
            });
  }

  @Override
  public void editUserInfo(LinearLayout changInfo) {
    RxView.clicks(changInfo)
        .subscribe(
            new Consumer<Object>() {
              @Override
              public void accept(Object o) throws Exception {
                // Name and phone are read from the displayed text at click time, so they reflect
                // the last successful load rather than a fresh request.
                Intent intent = new Intent(mContext, UserChangeActivity.class);
                intent.putExtra("name", mView.getNameTV().getText().toString());
                intent.putExtra("phone", mView.getPhoneTV().getText().toString());
                ActivityUtils.startActivity(intent);
              }
            });
  }

  @Override
  public void close(ImageView close) {
    RxView.clicks(close)
        .subscribe(
            new Consumer<Object>() {
              @Override
              public void accept(Object o) throws Exception {
                ((Activity) mContext).finish();
              }
            });
  }

  @Override
  public void loginOut(TextView logOut) {
    RxView.clicks(logOut)
        .subscribe(
            new Consumer<Object>() {
              @Override
              public void accept(Object o) throws Exception {
                // Logout happens only after the user confirms this dialog; no cancel listener is
                // given, so dismissing it does nothing.
                new XPopup.Builder(mContext)
                    .asConfirm(
                        "系统提示",
                        "是否退出登录",
                        new OnConfirmListener() {
                          @Override
                          public void onConfirm() {
                            // Stored data is cleared first, then every open activity is finished,
                            // and only after that is the login screen started, so the new login
                            // activity is not among those finished.
                            MUtils.cleadData();
                            ActivityUtils.finishAllActivities(true);
                            ActivityUtils.startActivity(
                                new Intent(mContext, LoginV2Activity.class));
                          }
                        })
                    .show();
              }
            });
  }

  @Override
  public void about(RelativeLayout relativeLayout) {
    RxView.clicks(relativeLayout)
        .subscribe(
            new Consumer<Object>() {
              @Override
              public void accept(Object o) throws Exception {
                ActivityUtils.startActivity(new Intent(mContext, AboutActivity.class));
              }
            });
  }
}
