/*
 * Callback receiving a TaLoginModel on success or an error string.
 */
package com.td.android.dzta.net.ta.call;

import com.td.android.dzta.net.ta.model.TaLoginModel;

public interface TaLoginCallBack {
    void onSuccess(TaLoginModel taLoginModel);
    void onFail(String error);
}
