/*
 * Callback that delivers a TaGzDbModel on success or an error message otherwise.
 */
package com.td.android.dzta.net.ta.call;

import com.td.android.dzta.net.ta.model.TaGzDbModel;

public interface GetTaGzDbCallBack {
    /**
     * 获取跟踪督办列表
     */
    void onSuccess(TaGzDbModel taGzDbModel);
    void onFail(String error);
}
