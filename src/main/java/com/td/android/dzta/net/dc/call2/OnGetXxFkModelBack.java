/*
 * Callback pair: onSuccess receives a list of XxFkModel.DataBean items, onFail receives a message.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.XxFkModel;

import java.util.List;

public interface OnGetXxFkModelBack {
    void onSuccess(List<XxFkModel.DataBean> list);

    void onFail(String msg);
}
