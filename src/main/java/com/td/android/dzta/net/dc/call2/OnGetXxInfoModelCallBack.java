/*
 * Callback pair: onSuccess receives an XxInfoModel, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.XxInfoModel;

public interface OnGetXxInfoModelCallBack {
    void onSuccess(XxInfoModel xxInfoModel);

    void onFail(String msg);
}
