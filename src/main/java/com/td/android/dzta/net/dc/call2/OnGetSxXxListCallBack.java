/*
 * Callback pair: onSuccess receives an SxXxListItemModel, onFail receives a message string
 * describing failure.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.SxXxListItemModel;

public interface OnGetSxXxListCallBack {
    void onSuccess(SxXxListItemModel sxXxListItemModel);

    void onFail(String msg);
}
