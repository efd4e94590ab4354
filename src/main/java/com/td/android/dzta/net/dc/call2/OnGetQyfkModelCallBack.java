/*
 * Callback pair: onSuccess receives a QyFkModel, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.QyFkModel;

public interface OnGetQyfkModelCallBack {
    void onSuccess(QyFkModel qyFkModel);

    void onFail(String msg);
}
