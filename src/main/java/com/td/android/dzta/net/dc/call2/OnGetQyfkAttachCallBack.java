/*
 * Callback pair: onSuccess receives a QyFkAttachModel, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.QyFkAttachModel;

public interface OnGetQyfkAttachCallBack {
    void onSuccess(QyFkAttachModel qyFkAttachModel);

    void onFail(String msg);
}
