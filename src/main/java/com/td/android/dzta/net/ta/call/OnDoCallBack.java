/*
 * Callback for operations that return no data on success, only an error on failure.
 */
package com.td.android.dzta.net.ta.call;

public interface OnDoCallBack {
    void onSuccess();
    void onFail(String error);
}
