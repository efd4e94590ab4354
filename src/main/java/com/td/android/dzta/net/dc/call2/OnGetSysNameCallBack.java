/*
 * Callback pair: onSuccess receives a SysNameModel, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.SysNameModel;

public interface OnGetSysNameCallBack {
    void onSuccess(SysNameModel sysNameModel);

    void onFail(String msg);
}
