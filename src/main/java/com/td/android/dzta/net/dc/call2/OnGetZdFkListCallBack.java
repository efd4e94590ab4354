/*
 * Callback pair: onSuccess receives a ZdFkListModel, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.ZdFkListModel;

public interface OnGetZdFkListCallBack {
    void onSuccess(ZdFkListModel list);

    void onFail(String msg);
}
