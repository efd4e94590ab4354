/*
 * Checks the password-change form and, once it passes, runs a request while a loading popup is
 * shown. The screen passes itself as the Context and as the IChangePwdActivityView that supplies
 * the three password fields. Back taps finish the Activity. Confirm taps run four checks in order
 * and stop at the first failure. On a successful getBaseUserInfo call for the stored user id the
 * screen closes with a success tip; on failure the message is shown.
 */
package com.td.android.dzta.ta.activity.mine.change.pwd.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.td.android.baselib.utils.ToastUtils;
import com.td.android.dzta.net.dc.model2.UserInfoModel;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnUserBaseInfoCallBack;
import com.td.android.dzta.net.ta.model.BaseUserInfoModel;
import com.td.android.dzta.ta.activity.mine.change.pwd.view.IChangePwdActivityView;
import com.td.android.dzta.utils.InfoUtils;

import io.reactivex.functions.Consumer;

public class ChangePwdActivityPresentImpl implements IChangePwdActivityPresent {

  private Context mContext;
  private IChangePwdActivityView view;
  private UserInfoModel model;
  private LoadingPopupView loadingPopupView;

  /**
   * The context must implement IChangePwdActivityView for this cast, and close and changePwd later
   * cast it to Activity.
   */
  public ChangePwdActivityPresentImpl(Context context) {
    this.mContext = context;
    this.view = (IChangePwdActivityView) context;
    loadingPopupView = new XPopup.Builder(context)
            .asLoading("加载中...");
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
  public void changePwd(TextView sureTV) {
    RxView.clicks(sureTV).subscribe(new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        // Example: an empty old password with the other fields filled shows only this tip. With
        // every field filled, a new password of "abc" and a confirmation of "abd" get through to
        // the match check.
        if (TextUtils.isEmpty(view.getoldPwd().getText().toString())) {
          ToastUtils.showTip("请填写旧密码");
          return;
        }
        if (TextUtils.isEmpty(view.getNewPwd().getText().toString())) {
          ToastUtils.showTip("请填写新密码");
          return;
        }
        if (TextUtils.isEmpty(view.getNewPwdAgain().getText().toString())) {
          ToastUtils.showTip("请确认新密码");
          return;
        }
        // The match uses String.equals, so it is exact and case-sensitive: "Abc" and "abc" count
        // as different.
        if (!view.getNewPwdAgain().getText().toString().equals(view.getNewPwd().getText().toString())) {
          ToastUtils.showTip("两次密码不一样");
          return;
        }
        loadingPopupView.show();
        new TaApi(mContext).getBaseUserInfo(InfoUtils.getTaUserId(), new OnUserBaseInfoCallBack() {
          @Override
          public void onSuccess(BaseUserInfoModel.DataDTO dataDTO) {
            loadingPopupView.dismiss();
            ToastUtils.showSuccess("修改成功");
            ((Activity) mContext).finish();
          }

          @Override
          public void onFail(String msg) {
            ToastUtils.showFail(msg);
            loadingPopupView.dismiss();
          }
        });
      }
    });
  }
}
