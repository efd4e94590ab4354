/*
 * Callback delivering a full TaCbThModel on success or an error message on failure.
 */
package com.td.android.dzta.net.ta.call;

import com.td.android.dzta.net.ta.model.TaCbThModel;

public interface OnGetCbThBackCallBack {
    /**
     * 待办
     */
    void onSuccess( TaCbThModel data);
    void onFail(String error);
}
