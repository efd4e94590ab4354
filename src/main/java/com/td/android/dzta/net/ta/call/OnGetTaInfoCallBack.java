/*
 * Callback that hands over a whole TaInfoModel on success or an error string.
 */
package com.td.android.dzta.net.ta.call;

import com.td.android.dzta.net.ta.model.TaInfoModel;

public interface OnGetTaInfoCallBack {
    /**
     * 获取建议或者提案的详情
     */
    void onSuccess(TaInfoModel taInfoModel);
    void onFail(String error);
}
