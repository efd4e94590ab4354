/*
 * Callback pair: onSuccess receives an OrgTypeModel, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.mode.OrgTypeModel;

public interface OnGetOrgTypeBack {
    void onSuccess(OrgTypeModel orgTypeModel);

    void onFail(String msg);
}
