package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.mode.OrgTypeModel;

/**
 * The model type comes from the mode package, not model2 like its neighbours.
 */
public interface OnGetOrgTypeBack {
    void onSuccess(OrgTypeModel orgTypeModel);

    void onFail(String msg);
}
