/*
 * Single callback signalling that obtaining version information failed.
 */
package com.td.android.dzta.net.dc.updata;

public interface OnVersionInfoCallBack {

    void onFail();
}
