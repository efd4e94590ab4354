/*
 * Callback that receives a whole TaListModel on success, or an error message on failure.
 */
package com.td.android.dzta.net.ta.call;

import com.td.android.dzta.net.ta.model.TaListModel;

public interface TaListCallBack {
    /**
     * 提案建议列表
     */
    void onSuccess(TaListModel taListModel);
    void onFail(String error);
}
