/*
 * Callback pair: onSuccess receives a DIctModel, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.DIctModel;

public interface OnGetDictModelCallBack {
    void onSuccess(DIctModel dictModel);

    void onFail(String message);
}
