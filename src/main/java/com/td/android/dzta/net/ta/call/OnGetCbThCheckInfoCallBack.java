/*
 * Callback that receives a CbThCheckInfoModel result on success, or an error string on failure.
 */
package com.td.android.dzta.net.ta.call;

import com.td.android.dzta.net.ta.model.CbThCheckInfoModel;

public interface OnGetCbThCheckInfoCallBack {
    void onSuccess(CbThCheckInfoModel cbThCheckInfoModel);
    void onFail(String error);
}
