/*
 * Callback pair: onSuccess receives a TotalModel, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.TotalModel;

public interface OnGetTotalModelCallBack {
    void onSuccess(TotalModel totalModel);

    void onFail(String message);
}
