/*
 * Checks and saves a new nickname for the change-name screen, which passes itself in as both the
 * Context and the IChangeNameActivityView. Taps on the back icon finish the screen. Taps on the
 * confirm text check the name field, show a loading popup and call getBaseUserInfo for the stored
 * user id. On success the field text is stored through InfoUtils and the screen closes; on failure
 * the message is shown and the popup hidden.
 */
package com.td.android.dzta.ta.activity.mine.change.name.presenter;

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
import com.td.android.dzta.ta.activity.mine.change.name.view.IChangeNameActivityView;
import com.td.android.dzta.utils.InfoUtils;

import io.reactivex.functions.Consumer;

public class ChangeNameActivityPresentImpl implements IChangeNameActivityPresent {

  private Context mContext;
  private IChangeNameActivityView view;
  private UserInfoModel model;
  private LoadingPopupView loadingPopupView;

  /**
   * The context must be an Activity that implements IChangeNameActivityView, because it is cast to
   * the view here and to Activity when finishing; any other context fails with a
   * ClassCastException.
   */
  public ChangeNameActivityPresentImpl(Context context) {
    this.mContext = context;
    this.view = (IChangeNameActivityView) context;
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
  public void changeName(TextView sureTV) {
    RxView.clicks(sureTV).subscribe(new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        // Only an empty string is rejected, so a name of two spaces passes and is stored as typed.
        if (TextUtils.isEmpty(view.getNameEt().getText().toString())) {
          ToastUtils.showTip("呢称不能为空");
          return;
        }
        loadingPopupView.show();
        new TaApi(mContext).getBaseUserInfo(InfoUtils.getTaUserId(), new OnUserBaseInfoCallBack() {
          @Override
          public void onSuccess(BaseUserInfoModel.DataDTO dataDTO) {
            // The field is read when the response arrives, not at the tap, so an edit made while
            // the request is pending is what gets stored.
            InfoUtils.setUser_name(view.getNameEt().getText().toString());
            ((Activity) mContext).finish();
            ToastUtils.showSuccess("修改成功");
            loadingPopupView.dismiss();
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
