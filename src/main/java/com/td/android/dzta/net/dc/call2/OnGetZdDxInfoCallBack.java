/*
 * Callback pair: onSuccess receives a ZdDxInfoModel, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.ZdDxInfoModel;

public interface OnGetZdDxInfoCallBack {
    void onSuccess(ZdDxInfoModel model);

    void onFail(String message);
}
