/*
 * Callback receiving the unwrapped TaFunctionModel.DataDTO rather than the whole model, or an
 * error string.
 */
package com.td.android.dzta.net.ta.call;

import com.td.android.dzta.net.ta.model.TaFunctionModel;

public interface OnGetTaFunctionCallBack {
    /**
     * 获取我的履职
     */
    void onSuccess(TaFunctionModel.DataDTO dataDTO);
    void onFail(String error);
}
