/*
 * Callback pair: onSuccess receives a list of PcModel.DataBean items, onFail receives a message.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.PcModel;

import java.util.List;

public interface OnGetPcCallBack {
    void onSuccess(List<PcModel.DataBean> pcBeanList);

    void onFail(String msg);
}
