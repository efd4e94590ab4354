/*
 * Callback pair: onSuccess receives a Level1HomeModel, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.Level1HomeModel;

public interface GetLevel1HomeModelCallBack {
    void onSuccess(Level1HomeModel homeModel);

    void onFail(String message);
}
