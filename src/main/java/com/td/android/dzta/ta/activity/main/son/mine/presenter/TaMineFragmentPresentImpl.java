/*
 * Backs the profile screen. getUserInfo fetches the current user's details through TaApi using the
 * id stored in InfoUtils, shows them through the view and stores the department name back into
 * InfoUtils. Each remaining method subscribes to taps on a given view with RxView.clicks, then
 * starts an activity, finishes the host or logs out. Edit-profile taps read the stored user name
 * and department name from InfoUtils, so what they pass depends on whether getUserInfo has
 * succeeded earlier.
 */
package com.td.android.dzta.ta.activity.main.son.mine.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnUserBaseInfoCallBack;
import com.td.android.dzta.net.ta.model.BaseUserInfoModel;
import com.td.android.dzta.ta.activity.about.AboutActivity;
import com.td.android.dzta.ta.activity.file.view.DownFileActivity;
import com.td.android.dzta.ta.activity.login.view.LoginV2Activity;
import com.td.android.dzta.ta.activity.main.son.mine.view.ITaMineFragmentView;
import com.td.android.dzta.ta.activity.mine.change.page.vview.UserChangeActivity;
import com.td.android.dzta.ta.activity.mine.change.pwd.view.ChangePwdActivity;
import com.td.android.dzta.ta.activity.setting.SettingActivity;
import com.td.android.dzta.ta.activity.ta.view.TipPopup;
import com.td.android.dzta.utils.InfoUtils;
import com.td.android.dzta.utils.MUtils;

import io.reactivex.functions.Consumer;

public class TaMineFragmentPresentImpl implements ITaMineFragmentPresent{

    private Context mContext;
    private ITaMineFragmentView mView;

    public TaMineFragmentPresentImpl(Context mContext, ITaMineFragmentView mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getUserInfo() {
        // The user id is read from InfoUtils when getUserInfo runs, so the request uses whichever
        // id is stored at that moment.
        new TaApi(mContext).getBaseUserInfo(InfoUtils.getTaUserId(), new OnUserBaseInfoCallBack() {
            @Override
            public void onSuccess(BaseUserInfoModel.DataDTO data) {
                mView.setData(data);
                InfoUtils.setDept_name(data.getDept_name());
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    @Override
    public void editUserInfo(TextView mEditTv) {
        RxView.clicks(mEditTv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(mContext, UserChangeActivity.class);
                intent.putExtra("name",InfoUtils.getTaUser_name());
                intent.putExtra("phone",InfoUtils.getDept_name());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void close(ImageView mCloseIV) {
        // The handler casts the context given to the constructor to Activity, so that context must
        // be an Activity or the tap throws ClassCastException.
        RxView.clicks(mCloseIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity) mContext).finish();
            }
        });
    }

    @Override
    public void loginOut(TextView mLoginOutTV) {
        RxView.clicks(mLoginOutTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Logging out only proceeds after the user confirms in the popup.
                new TipPopup(mContext, "是否退出系统",
                        new TipPopup.OnClickSureCallBack() {
                            @Override
                            public void sureClick() {
                                // Stored data is cleared before any screen closes. The login
                                // screen is started last, after finishAllActivities, so it is not
                                // among the activities finished.
                                MUtils.cleadData();

                                ActivityUtils.finishAllActivities(true);

                                ActivityUtils.startActivity(new Intent(mContext, LoginV2Activity.class));
                            }
                        }
                ).showDialog();
            }
        });
    }

    @Override
    public void about(RelativeLayout mAboutRL) {
        RxView.clicks(mAboutRL).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startActivity(new Intent(mContext, AboutActivity.class));
            }
        });
    }

    @Override
    public void down(RelativeLayout mDownRl) {
        RxView.clicks(mDownRl).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startActivity(new Intent(mContext, DownFileActivity.class));
            }
        });
    }

    @Override
    public void seeting(RelativeLayout mSetingRl) {
        RxView.clicks(mSetingRl).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startActivity(new Intent(mContext, SettingActivity.class));
            }
        });
    }

    @Override
    public void changPwd(RelativeLayout mChangePWDRl) {
        RxView.clicks(mChangePWDRl).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startActivity(new Intent(mContext, ChangePwdActivity.class));
            }
        });
    }
}
