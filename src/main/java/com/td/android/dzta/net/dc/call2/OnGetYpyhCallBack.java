/*
 * Callback pair: onSuccess receives a YpYjModel; onFail takes no arguments, so no reason is
 * passed.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.YpYjModel;

public interface OnGetYpyhCallBack {
    void onSuccess(YpYjModel ypYjModel);

    void onFail();
}
