/*
 * Callback that hands back a TaFeeddBackModel on success, or an error text on failure.
 */
package com.td.android.dzta.net.ta.call;

import com.td.android.dzta.net.ta.model.TaFeeddBackModel;

public interface GetFeedBackCallBack {
    /**
     * 添加反馈结果
     */
    void onSuccess( TaFeeddBackModel taFeeddBackModel);
    void onFail(String error);
}
