/*
 * Callback pair: onSuccess receives a QyfkOneInfoModel, onFail receives a message string
 * describing failure.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.QyfkOneInfoModel;

public interface OnGetQyfkOneInfoModelCallBack {
    void onSuccess(QyfkOneInfoModel qyfkOneInfoModel);

    void onFail(String msg);
}
