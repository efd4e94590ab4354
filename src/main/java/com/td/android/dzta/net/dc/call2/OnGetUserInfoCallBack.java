/*
 * Callback pair: onSuccess receives a UserInfoModel, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.UserInfoModel;

public interface OnGetUserInfoCallBack {
    void onSuccess(UserInfoModel userInfoModel);

    void onFail(String msg);
}
