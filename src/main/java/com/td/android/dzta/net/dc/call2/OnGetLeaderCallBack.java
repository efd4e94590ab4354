package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.LeaderModel;

/**
 * The success method is named onSucces, and onFail takes no arguments.
 */
public interface OnGetLeaderCallBack {
    void onSucces(LeaderModel leaderModel);

    void onFail();
}
