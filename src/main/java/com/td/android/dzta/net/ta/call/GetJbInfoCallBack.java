/*
 * Callback receiving the whole JbInfoModel wrapper, code and msg included, or an error string.
 */
package com.td.android.dzta.net.ta.call;

import com.td.android.dzta.net.ta.model.JbInfoModel;

public interface GetJbInfoCallBack {
    /**
     * 获取建议或者提案的其他信息
     */
    void onSuccess(JbInfoModel jbInfoModel);
    void onFail(String error);
}
