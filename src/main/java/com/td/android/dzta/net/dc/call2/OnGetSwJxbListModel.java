package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.SwJxbListModel;

/**
 * Despite the name, this is a two-method callback interface, not a model.
 */
public interface OnGetSwJxbListModel {
    void onSuccess(SwJxbListModel list);

    void onFail(String message);
}
