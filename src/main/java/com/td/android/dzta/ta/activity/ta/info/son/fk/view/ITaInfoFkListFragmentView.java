/*
 * Callback through which the feedback presenter delivers a loaded record to its screen.
 */
package com.td.android.dzta.ta.activity.ta.info.son.fk.view;

import com.td.android.dzta.net.ta.model.TaFeedBackInfoModel;

public interface ITaInfoFkListFragmentView {
    void setData(TaFeedBackInfoModel.DataDTO data);
}
