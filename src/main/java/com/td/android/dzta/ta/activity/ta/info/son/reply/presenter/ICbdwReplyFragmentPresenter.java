/*
 * Presenter contract: load one record's reply data and set up its attachment list.
 */
package com.td.android.dzta.ta.activity.ta.info.son.reply.presenter;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface ICbdwReplyFragmentPresenter {
    void getData();
    void initAttachList(SwipeRecyclerView mAttachList);
}
