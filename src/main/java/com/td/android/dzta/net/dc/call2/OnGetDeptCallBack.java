package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.PcModel;

import java.util.List;

/**
 * Delivers a PcModel.DataBean list, the same element type OnGetPcCallBack uses.
 */
public interface OnGetDeptCallBack {
    void onSuccess(List<PcModel.DataBean> data);

    void onFail(String message);
}
