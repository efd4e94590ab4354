/*
 * Callback receiving either the finished file or an error message string.
 */
package com.td.android.dzta.net.ta;

import java.io.File;

public interface OnDownSuccessCallBack {

    void onSuccess(File file);

    void onFail(String error);

}
