/*
 * Callback receiving a list of TaLyModel.DataDTO items on success, or an error string.
 */
package com.td.android.dzta.net.ta.call;

import com.td.android.dzta.net.ta.model.TaLyModel;

import java.util.List;

public interface OnLyCallBack {
    /**
     * 获取建议来源
     */
    void onSuccess(List<TaLyModel.DataDTO> lyList);
    void onFail(String error);
}
