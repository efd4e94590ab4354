/*
 * Callback receiving a TaTjModel result or an error string.
 */
package com.td.android.dzta.net.ta.call;

import com.td.android.dzta.net.ta.model.TaTjModel;

public interface OnGetTaTjCallBack {
    void onSuccess(TaTjModel taTj);
    void onFail(String error);
}
