/*
 * Callback pair: onSuccess receives an SxInfoModel, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.SxInfoModel;

public interface OnGetSxDxInfoCallBack {
    void onSuccess(SxInfoModel sxInfoModel);

    void onFail(String message);
}
