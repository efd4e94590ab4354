/*
 * Callback pair: onSuccess receives a ZdBlListModel, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.ZdBlListModel;

public interface OnGetBlListCallBack {
    void onSuccess(ZdBlListModel bean);

    void onFail(String msg);
}
