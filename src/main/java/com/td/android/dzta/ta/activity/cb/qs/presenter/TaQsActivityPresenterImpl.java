/*
 * Drives the sign-for-proposal screen. The context passed in is also cast to the view, so one
 * activity serves as both. getUserInfo fetches a user's basic info and pushes it into the view to
 * prefill the form. submit sends the proposal id with the five form values through TaApi. On
 * success it shows a toast, posts a TaInfoFreshBus event so listening screens can refresh, and
 * closes the activity; on failure it shows the returned message. changeActionBarStyle sets the
 * titles and wires back and submit taps.
 */
package com.td.android.dzta.ta.activity.cb.qs.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.td.android.baselib.utils.ToastUtils;
import com.td.android.dzta.bus.TaInfoFreshBus;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnDoCallBack;
import com.td.android.dzta.net.ta.call.OnUserBaseInfoCallBack;
import com.td.android.dzta.net.ta.model.BaseUserInfoModel;
import com.td.android.dzta.ta.activity.cb.qs.view.ITaQsActivityView;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class TaQsActivityPresenterImpl implements  ITaQsActivityPresenter {
    private Context mContext;
    private ITaQsActivityView view;
    private String taId = "";

    public TaQsActivityPresenterImpl(Context mContext,String taId) {
        this.mContext = mContext;
        // The context must be an activity implementing ITaQsActivityView, or this cast throws
        // ClassCastException.
        this.view = (ITaQsActivityView) mContext;
        this.taId = taId;
    }

    @Override
    public void getUserInfo(String id) {
        new TaApi(mContext).getBaseUserInfo(id,new OnUserBaseInfoCallBack() {
            @Override
            public void onSuccess(BaseUserInfoModel.DataDTO data) {
                // Null data leaves the fields unchanged. onFail does nothing, so the fields
                // keep their current text.
                if(data != null){
                    view.setData(data);
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    public void submit() {
        // The field texts are read at the moment submit is called, so whatever the user typed last
        // is sent, along with the taId fixed at construction.
        new TaApi(mContext).qsTa(taId, view.getTaz().getText().toString(), view.getZw().getText().toString(),
                view.getKs().getText().toString(), view.getBgsdh().getText().toString(),
                view.getSj().getText().toString(), new OnDoCallBack() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.showSuccess("操作成功");
                        // The refresh event is posted before finish, so subscribers learn of the
                        // change while this screen is still closing.
                        EventBus.getDefault().post(new TaInfoFreshBus());
                        ((Activity)mContext).finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        // The failure text comes from the callback and is shown as is; the form
                        // stays open so the user can retry.
                        ToastUtils.showFail(msg);
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void changeActionBarStyle(TextView leftTv, ImageView leftIV, TextView middleTV, TextView rightTv, ImageView rightIV) {
        // Tapping the back icon closes the screen without submitting.
        RxView.clicks(leftIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity)mContext).finish();
            }
        });
        middleTV.setText("签收提案");
        rightTv.setText("提交");
        // Each tap on the right-hand text calls submit, which sends a new request every time.
        RxView.clicks(rightTv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submit();
            }
        });
    }


}
