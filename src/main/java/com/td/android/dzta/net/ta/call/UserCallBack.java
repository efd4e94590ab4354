/*
 * Callback with the same shape as DeptCallBack: a UserModel result or an error string.
 */
package com.td.android.dzta.net.ta.call;

import com.td.android.dzta.net.ta.model.UserModel;

public interface UserCallBack {
    /**
     * 结果返回
     */
    void onSuccess(UserModel userModel);
    /**
     * 错误返回
     */
    void onFail(String error);
}
