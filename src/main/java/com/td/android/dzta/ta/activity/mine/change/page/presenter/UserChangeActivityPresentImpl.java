/*
 * Drives the screen that lists the user's editable details. getUserInfo fetches the base info for
 * the stored user id, keeps it in model and copies the name and department into InfoUtils. Row
 * taps are bound with RxView: back finishes the Activity, the name row opens ChangeNameActivity
 * once model is loaded, the password row opens ChangePwdActivity, and the phone row only shows a
 * tip. The context must be an Activity for close to work.
 */
package com.td.android.dzta.ta.activity.mine.change.page.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.td.android.baselib.utils.ToastUtils;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnUserBaseInfoCallBack;
import com.td.android.dzta.net.ta.model.BaseUserInfoModel;
import com.td.android.dzta.ta.activity.mine.change.name.view.ChangeNameActivity;
import com.td.android.dzta.ta.activity.mine.change.pwd.view.ChangePwdActivity;
import com.td.android.dzta.utils.InfoUtils;

import io.reactivex.functions.Consumer;

public class UserChangeActivityPresentImpl implements IUserChangeActivityPresent {

  private Context mContext;
  /**
   * Holds the last successful response; only changeName reads it, to fill the "name" extra.
   */
  private BaseUserInfoModel.DataDTO model;

  public UserChangeActivityPresentImpl(Context context) {
    this.mContext = context;
  }

  @Override
  public void getUserInfo() {
    // On failure only the error is shown, so model and the stored name and department keep their
    // previous values.
    new TaApi(mContext).getBaseUserInfo(InfoUtils.getTaUserId(), new OnUserBaseInfoCallBack() {
      @Override
      public void onSuccess(BaseUserInfoModel.DataDTO dataDTO) {
        // Each success replaces model, so the name extra always comes from the latest response.
        model = dataDTO;
        InfoUtils.setUser_name(dataDTO.getName());
        InfoUtils.setDept_name(dataDTO.getDept_name());
      }

      @Override
      public void onFail(String msg) {
        ToastUtils.showFail(msg);
      }
    });
  }

  @Override
  public void close(ImageView view) {
    RxView.clicks(view).subscribe(new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        ((Activity) mContext).finish();
      }
    });
  }

  @Override
  public void changeName(RelativeLayout view) {
    RxView.clicks(view).subscribe(new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        Intent intent = new Intent(mContext, ChangeNameActivity.class);
        // model is set only by a successful getUserInfo, so it stays null until the first response
        // arrives, and a tap before then does nothing.
        if (model == null) return;
        intent.putExtra("name", model.getName());
        ActivityUtils.startActivity(intent);
      }
    });
  }

  @Override
  public void changePhone(RelativeLayout view) {
    RxView.clicks(view).subscribe(new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        // Taps on this row never navigate; each one only shows the tip.
        ToastUtils.showTip("功能还未开放");
      }
    });
  }

  @Override
  public void changePwd(RelativeLayout view) {
    RxView.clicks(view).subscribe(new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        // Unlike the name row, this row opens its screen without waiting for model.
        Intent intent = new Intent(mContext, ChangePwdActivity.class);
        ActivityUtils.startActivity(intent);
      }
    });
  }
}
