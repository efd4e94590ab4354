/*
 * Upload listener with string progress updates and a final list of UpFileModel.DataDTO entries or
 * an error message.
 */
package com.td.android.dzta.net.ta.call;

import com.td.android.dzta.net.ta.model.UpFileModel;

import java.util.List;

public interface OnUpFileCallBack {
    /**
     * 上传进度
     */
    void onProgress(String progress);
    /**
     * 结果返回
     */
    void onSuccess( List<UpFileModel.DataDTO> files);
    /**
     * 错误返回
     */
    void onFail(String error);
}
