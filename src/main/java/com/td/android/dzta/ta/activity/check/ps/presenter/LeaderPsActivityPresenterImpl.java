/*
 * Sends the leader's instruction for one proposal and closes the screen on success. The
 * constructor takes a context that must also implement ILeaderPsActivityView, because the text is
 * read through that view when submitting. The action bar's right text triggers submit. On success
 * the screen finishes, posts TaInfoFreshBus so subscribers can reload, and shows a success toast;
 * on failure the server message is shown as a toast and the screen stays open.
 */
package com.td.android.dzta.ta.activity.check.ps.presenter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.td.android.baselib.utils.ToastUtils;
import com.td.android.dzta.bus.TaInfoFreshBus;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnDoCallBack;
import com.td.android.dzta.ta.activity.check.ps.view.ILeaderPsActivityView;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class LeaderPsActivityPresenterImpl implements ILeaderPsActivityPresenter {
    private Context mContext;
    private ILeaderPsActivityView view;
    private String taId = "";

    public LeaderPsActivityPresenterImpl(Context context, String taIdStr) {
        mContext = context;
        // A ClassCastException occurs here if the context does not implement
        // ILeaderPsActivityView.
        view = (ILeaderPsActivityView) mContext;
        taId = taIdStr;
    }

    @Override
    public void submit() {
        // The text is read when submit is called, so any edits made after the screen opened are
        // included.
        new TaApi(mContext).getLeaderTipData(taId,
                view.getPsContent().getText().toString(),
                new OnDoCallBack() {
                    @Override
                    public void onSuccess() {
                        ((Activity) mContext).finish();
                        EventBus.getDefault().post(new TaInfoFreshBus());
                        ToastUtils.showSuccess("操作成功");
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtils.showFail(msg);
                    }
                });
    }

    @Override
    public void changeActionBarStyle(TextView leftTv, ImageView backBtn, TextView titleTv, TextView rightTv, ImageView rightBtn) {
        RxView.clicks(backBtn).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity) mContext).finish();
            }
        });
        titleTv.setText("领导批示");
        rightTv.setText("提交");
        // Each tap on the right text starts a separate submit request.
        RxView.clicks(rightTv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submit();
            }
        });
    }
}
