/*
 * Callback receiving the unwrapped TaHomeInfoModel.DataDTO on success, or an error message
 * otherwise.
 */
package com.td.android.dzta.net.ta.call;

import com.td.android.dzta.net.ta.model.TaHomeInfoModel;

public interface OnGetTaHomeInfoCallBack {
    /**
     * 用户首页信息
     */
    void onSuccess(TaHomeInfoModel.DataDTO data);
    void onFail(String error);
}
