/*
 * Callback receiving a list of TaflModel.DataDTO entries on success, or an error message.
 */
package com.td.android.dzta.net.ta.call;

import com.td.android.dzta.net.ta.model.TaflModel;

import java.util.List;

public interface OnGetTaflCallBack {
    /**
     * 获取提案分类
     */
    void onSuccess( List<TaflModel.DataDTO> taflList);
    void onFail(String error);
}
