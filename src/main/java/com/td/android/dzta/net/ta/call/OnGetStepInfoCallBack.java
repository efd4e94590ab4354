/*
 * Callback that delivers a TaStepInfo object on success or an error message.
 */
package com.td.android.dzta.net.ta.call;

import com.td.android.dzta.net.ta.model.TaStepInfo;

public interface OnGetStepInfoCallBack {
    /**
     * 获取办理步骤
     */
    void onSuccess(TaStepInfo taStepInfo);
    void onFail(String error);
}
