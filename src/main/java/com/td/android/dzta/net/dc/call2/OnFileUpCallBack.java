/*
 * Callback pair: onSuccess receives a list of FileUpModel.ObjBean items, onFail receives a
 * message.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.FileUpModel;

import java.util.List;

public interface OnFileUpCallBack {
    void onSuccess(List<FileUpModel.ObjBean> list);

    void onFail(String message);
}
