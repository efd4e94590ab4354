/*
 * Callback receiving a list of JcModel.DataDTO items on success, or an error message.
 */
package com.td.android.dzta.net.ta.call;

import com.td.android.dzta.net.ta.model.JcModel;

import java.util.List;

public interface OnJcCallBack {
    /**
     * 获取建议分类
     */
    void onSuccess( List<JcModel.DataDTO> jcList);
    void onFail(String error);
}
