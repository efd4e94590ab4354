package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.SxXxListItemModel;

/**
 * Success passes one SxXxListItemModel, though the parameter name is plural.
 */
public interface OnGetSxXxListCallBack {
    void onSuccess(SxXxListItemModel sxXxListItemModels);

    void onFail(String msg);
}
