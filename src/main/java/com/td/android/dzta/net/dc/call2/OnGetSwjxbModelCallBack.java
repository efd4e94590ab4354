/*
 * Callback pair: onSuccess receives a SwjxbModel, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.SwjxbModel;

public interface OnGetSwjxbModelCallBack {
    void onSuccess(SwjxbModel swjxbModel);

    void onFail(String msg);
}
