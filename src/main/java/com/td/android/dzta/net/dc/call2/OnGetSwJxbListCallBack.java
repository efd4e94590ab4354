/*
 * Gives a caller either the SwJxbListModel or a failure message.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.SwJxbListModel;

public interface OnGetSwJxbListCallBack {
    void onSuccess(SwJxbListModel list);

    void onFail(String message);
}
