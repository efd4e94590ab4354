/*
 * Download listener with textual progress updates plus a final File result or an error string.
 */
package com.td.android.dzta.net.ta.call;

import java.io.File;

public interface OnDownFileCallBack {

    /**
     * 下载进度
     */
    void onProgress(String progress);

    /**
     * 结果返回
     */
    void onSuccess(File file);
    /**
     * 错误返回
     */
    void onFail(String error);

}
