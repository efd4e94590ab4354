/*
 * Callback pair signalling either a failed check or that no update is available.
 */
package com.td.android.dzta.net.dc.updata;

public interface OnCheckCallBack {

    void onFail();
    void onNoUpdate();


}
