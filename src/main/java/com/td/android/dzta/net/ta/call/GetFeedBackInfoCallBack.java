/*
 * Callback that delivers only the inner DataDTO of TaFeedBackInfoModel, or an error string.
 */
package com.td.android.dzta.net.ta.call;

import com.td.android.dzta.net.ta.model.TaFeedBackInfoModel;

public interface GetFeedBackInfoCallBack {
    void onSuccess(TaFeedBackInfoModel.DataDTO data);
    void onFail(String error);
}
