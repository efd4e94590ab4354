/*
 * Fetches the feedback record for one id through TaApi and hands the result to the view. Each
 * getData call sends one request, and the view is updated only when that request succeeds.
 */
package com.td.android.dzta.ta.activity.ta.info.son.fk.presenter;

import android.content.Context;

import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.GetFeedBackInfoCallBack;
import com.td.android.dzta.net.ta.model.TaFeedBackInfoModel;
import com.td.android.dzta.ta.activity.ta.info.son.fk.view.ITaInfoFkListFragmentView;

public class TaInfoFkListFragmentPresenterImpl implements ITaInfoFkListFragmentPresenter {
    private Context mContext;
    private String taId;
    private ITaInfoFkListFragmentView view;

    public TaInfoFkListFragmentPresenterImpl(Context mContext, ITaInfoFkListFragmentView view, String taId) {
        this.mContext = mContext;
        this.taId = taId;
        this.view = view;
    }

    @Override
    public void getData() {
        // A new TaApi is built for each call. The failure branch is empty, so after a failed
        // request the view keeps whatever it already showed.
        new TaApi(mContext).getGetFeedBackInfo(taId, new GetFeedBackInfoCallBack() {
            @Override
            public void onSuccess(TaFeedBackInfoModel.DataDTO data) {
                view.setData(data);
            }

            @Override
            public void onFail(String errorMessage) {

            }
        });
    }
}
