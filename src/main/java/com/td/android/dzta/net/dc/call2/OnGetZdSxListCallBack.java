/*
 * Callback pair: onSuccess receives a ZdSxListModel, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.ZdSxListModel;

public interface OnGetZdSxListCallBack {
    void onSuccess(ZdSxListModel list);

    void onFail(String msg);
}
