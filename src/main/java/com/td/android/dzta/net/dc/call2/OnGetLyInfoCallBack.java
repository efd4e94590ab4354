/*
 * Callback pair: onSuccess receives a LyModel, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.LyModel;

public interface OnGetLyInfoCallBack {
    void onSuccess(LyModel lyModel);

    void onFail(String s);
}
