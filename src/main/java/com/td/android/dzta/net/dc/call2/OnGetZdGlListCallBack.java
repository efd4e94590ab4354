/*
 * Callback pair: onSuccess receives a ZdGlListModel, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.ZdGlListModel;

public interface OnGetZdGlListCallBack {
    void onSuccess(ZdGlListModel list);

    void onFail(String msg);
}
