/*
 * Callback pair: onSuccess receives an SxListModel, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.SxListModel;

public interface OnGetSxListCallBack {
    void onSuccess(SxListModel sxListModel);

    void onFail(String msg);
}
