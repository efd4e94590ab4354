package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.YpYjModel;

/**
 * onFail takes no arguments, so no failure reason reaches implementers.
 */
public interface OnGetYpyhCallBack {
    void onSuccess(YpYjModel ypYjModel);

    void onFail();
}
