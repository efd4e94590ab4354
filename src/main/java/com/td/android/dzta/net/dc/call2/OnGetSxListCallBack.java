package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.SxListModel;

/**
 * Success passes an SxListModel, though the parameter is named sxSpyjModel.
 */
public interface OnGetSxListCallBack {
    void onSuccess(SxListModel sxSpyjModel);

    void onFail(String msg);
}
