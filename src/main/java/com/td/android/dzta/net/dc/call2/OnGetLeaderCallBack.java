/*
 * Callback pair: onSuccess receives a LeaderModel; onFail takes no arguments, so no reason is
 * passed.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.LeaderModel;

public interface OnGetLeaderCallBack {
    void onSuccess(LeaderModel leaderModel);

    void onFail();
}
