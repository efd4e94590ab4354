/*
 * Callback pair: onSuccess receives one FkInfoModel.DataBean.MattersFeedbackDtoBean, onFail
 * receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.FkInfoModel;

public interface OnGetFkInfoCallBack {
    void onSuccess(FkInfoModel.DataBean.MattersFeedbackDtoBean bean);

    void onFail(String msg);
}
