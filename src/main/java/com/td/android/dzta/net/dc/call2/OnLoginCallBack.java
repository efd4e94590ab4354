/*
 * Callback pair: onFail receives a message string, onSuccess receives a LoginModel.ObjectBean.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.LoginModel;

public interface OnLoginCallBack {
   void onFail(String msg);
   void onSuccess(LoginModel.ObjectBean object);
}
