/*
 * Loads one assignment record by id and hands it to the screen for display, and sets up that
 * screen's action bar. The constructor casts the given context to the view interface, so the
 * context must be the activity that implements it. The activity calls changeActionBarStyle and
 * getData, and the loaded record comes back through the view's setData.
 */
package com.td.android.dzta.ta.activity.jb.jb.info.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.GetJbInfoCallBack;
import com.td.android.dzta.net.ta.model.JbInfoModel;
import com.td.android.dzta.ta.activity.jb.jb.info.view.ITaTJbInfoActivityView;

import io.reactivex.functions.Consumer;

public class TaTJbInfoActivityPresenterImpl implements ITaTJbInfoActivityPresenter {
    private Context mContext;
    private ITaTJbInfoActivityView view;
    private String taId = "";


    public TaTJbInfoActivityPresenterImpl(Context context, String taId) {
        this.mContext = context;
        // Throws ClassCastException if the context does not implement the view; the same context
        // is later cast to Activity so it can be finished.
        this.view = (ITaTJbInfoActivityView) mContext;
        this.taId = taId;
    }

    @Override
    public void changeActionBarStyle(TextView leftTV, ImageView backIV, TextView titleTV, TextView rightTV, ImageView rightIV) {

        RxView.clicks(backIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity) mContext).finish();
            }
        });
        titleTV.setText("提交交办详情");
        rightTV.setText("");
        // GONE rather than only empty text, so the right-hand action takes no space and receives
        // no taps.
        rightTV.setVisibility(View.GONE);

    }

    @Override
    public void getData() {
        new TaApi(mContext).getGetAssign(taId, new GetJbInfoCallBack() {
            @Override
            public void onSuccess(JbInfoModel jbInfoModel) {
                // Only the inner data object is passed on, so the view never sees the wrapper
                // model.
                view.setData(jbInfoModel.getData());
            }

            @Override
            public void onFail(String errorText) {

            }
        });
    }
}
