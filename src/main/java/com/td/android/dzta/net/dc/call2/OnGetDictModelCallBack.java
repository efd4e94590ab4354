package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.DIctModel;

/**
 * Success receives the full DIctModel, though the parameter is named combosBean.
 */
public interface OnGetDictModelCallBack {
    void onSuccess(DIctModel combosBean);

    void onFail(String message);
}
