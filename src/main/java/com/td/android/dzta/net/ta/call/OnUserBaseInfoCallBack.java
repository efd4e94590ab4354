/*
 * Callback receiving the unwrapped BaseUserInfoModel.DataDTO on success, or an error string on
 * failure.
 */
package com.td.android.dzta.net.ta.call;

import com.td.android.dzta.net.ta.model.BaseUserInfoModel;

public interface OnUserBaseInfoCallBack {
    /**
     * 获取用户基本信息
     */
    void onSuccess(BaseUserInfoModel.DataDTO dataDTO);
    void onFail(String error);
}
