/*
 * Callback pair: onSuccess receives a ZzInfoModel, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.ZzInfoModel;

public interface OnGetZzListCallBack {
    void onSuccess(ZzInfoModel zzInfoModel);

    void onFail(String msg);
}
