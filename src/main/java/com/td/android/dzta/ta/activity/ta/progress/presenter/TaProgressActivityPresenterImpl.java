/*
 * Fetches the step info for one taId through TaApi and passes it to the progress screen, and
 * styles that screen's action bar. The same context serves as the network context and as the view.
 * It must therefore implement ITaProgressActivityView and, for the back button, be an Activity.
 */
package com.td.android.dzta.ta.activity.ta.progress.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnGetStepInfoCallBack;
import com.td.android.dzta.net.ta.model.TaStepInfo;
import com.td.android.dzta.ta.activity.ta.progress.view.ITaProgressActivityView;

import io.reactivex.functions.Consumer;

/** 
 *
 * 办理进度-P
 *
 */
public class TaProgressActivityPresenterImpl implements ITaProgressActivityPresenter {

    private ITaProgressActivityView view;
    private Context mContext;

    private String taId = "";

    public TaProgressActivityPresenterImpl(String taId, Context context) {
        this.taId = taId;
        this.mContext = context;
        // The cast fails at construction if the context does not implement
        // ITaProgressActivityView.
        view = (ITaProgressActivityView) context;
    }

    @Override
    public void getData() {
        // A new TaApi is created on each call. On success the model goes straight to view.setData,
        // and a failure leaves the screen unchanged.
        new TaApi(mContext).getStepInfo(taId, new OnGetStepInfoCallBack() {
            @Override
            public void onSuccess(TaStepInfo model) {
                view.setData(model);
            }

            @Override
            public void onFail(String msg) {

            }

        });
    }


    @Override
    public void changeActionBarStyle(TextView leftTv, ImageView backIv, TextView titleTv, TextView rightTv, ImageView rightIv) {
        RxView.clicks(backIv)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ((Activity) mContext).finish();
                    }
                });
        titleTv.setText("办理进度");
        rightTv.setVisibility(View.GONE);

    }

}
