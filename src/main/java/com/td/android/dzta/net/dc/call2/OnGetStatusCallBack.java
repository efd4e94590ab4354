/*
 * Callback pair: onSuccess receives a StatusModel, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.StatusModel;

public interface OnGetStatusCallBack {
    void onSuccess(StatusModel statusModel);

    void onFail(String msg);
}
