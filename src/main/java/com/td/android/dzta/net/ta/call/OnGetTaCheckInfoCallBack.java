/*
 * Callback given only the DataDTO part of TaCheckInfoModel, or an error string.
 */
package com.td.android.dzta.net.ta.call;

import com.td.android.dzta.net.ta.model.TaCheckInfoModel;

public interface OnGetTaCheckInfoCallBack {
    void onSuccess(TaCheckInfoModel.DataDTO data);
    void onFail(String error);
}
