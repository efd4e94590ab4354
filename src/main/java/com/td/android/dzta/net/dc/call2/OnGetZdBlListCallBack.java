/*
 * Callback pair: onSuccess receives a ZdBlListModel, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.ZdBlListModel;

public interface OnGetZdBlListCallBack {
    void onSuccess(ZdBlListModel list);

    void onFail(String message);
}
