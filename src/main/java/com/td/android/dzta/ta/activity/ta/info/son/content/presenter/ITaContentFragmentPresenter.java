/*
 * Contract for setting up the attachment list and loading the record.
 */
package com.td.android.dzta.ta.activity.ta.info.son.content.presenter;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface ITaContentFragmentPresenter {
    void initAttachList(SwipeRecyclerView mAttachList);

    void getData();
}
