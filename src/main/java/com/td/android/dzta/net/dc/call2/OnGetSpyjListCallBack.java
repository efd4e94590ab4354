/*
 * Callback pair: onSuccess receives an SxSpyjModel, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.SxSpyjModel;

public interface OnGetSpyjListCallBack {
    void onSuccess(SxSpyjModel sxSpyjModel);

    void onFail(String msg);
}
