/*
 * Callback pair: onSuccess receives a File, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import java.io.File;

public interface OnFileDownCallBack {
    void onSuccess(File file);

    void onFail(String message);
}
