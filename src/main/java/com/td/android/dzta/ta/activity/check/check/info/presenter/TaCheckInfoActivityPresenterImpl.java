/*
 * Drives the read-only check detail screen. The context passed in serves as the Android context
 * for TaApi and, after a cast, as the view that receives results. getData fetches the header code
 * record and getOldData fetches the stored check record. Each builds a fresh TaApi and answers
 * through its own callback, so the two results may arrive in either order.
 */
package com.td.android.dzta.ta.activity.check.check.info.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.td.android.baselib.utils.ToastUtils;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.GetCodeCallBack;
import com.td.android.dzta.net.ta.call.OnGetTaCheckInfoCallBack;
import com.td.android.dzta.net.ta.model.CodeModel;
import com.td.android.dzta.net.ta.model.TaCheckInfoModel;
import com.td.android.dzta.ta.activity.check.check.info.view.ITaCheckInfoActivityView;

import io.reactivex.functions.Consumer;

/**
 * Both requests reuse the taId given at construction. A failure shows its message, and the views
 * stay as laid out.
 */
public class TaCheckInfoActivityPresenterImpl implements ITaCheckInfoActivityPresemter {

    private Context mContext;
    private ITaCheckInfoActivityView view;
    private String taId = "";

    public TaCheckInfoActivityPresenterImpl(Context context, String taId) {
        this.mContext = context;
        // The context must implement ITaCheckInfoActivityView; otherwise this cast throws
        // ClassCastException at construction.
        this.view = (ITaCheckInfoActivityView) context;
        this.taId = taId;
    }

    @SuppressLint("CheckResult")
    @Override
    public void getData() {
        new TaApi(mContext).getCode(taId, new GetCodeCallBack() {
            @Override
            public void onSuccess(CodeModel codeModel) {
                view.setData(codeModel);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showFail(error);
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getOldData() {
        new TaApi(mContext).getCheckInfo(taId, new OnGetTaCheckInfoCallBack() {
            @Override
            public void onSuccess(TaCheckInfoModel.DataDTO dataDTO) {
                // Fills only the check-result fields, which do not overlap those filled by
                // setData, so the order in which the two responses arrive does not matter.
                view.setOldData(dataDTO);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showFail(error);
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void changeActionBarStyle(TextView mLeftText, ImageView mLeftIV, TextView mTitleText, TextView mRightText, ImageView mRightIV) {
        mTitleText.setText("提案审查详情");
        // Tapping the left icon closes the screen, so mContext must be an Activity for this cast.
        // The Disposable returned by subscribe is not kept, hence the CheckResult suppression.
        RxView.clicks(mLeftIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity) mContext).finish();
            }
        });
        // The right-hand text is blanked and hidden, leaving no right-hand action on this screen.
        mRightText.setText("");
        mRightText.setVisibility(View.GONE);
    }
}
