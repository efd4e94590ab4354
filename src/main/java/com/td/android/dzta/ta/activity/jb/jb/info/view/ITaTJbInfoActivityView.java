/*
 * Callback through which a presenter delivers a loaded assignment record.
 */
package com.td.android.dzta.ta.activity.jb.jb.info.view;

import com.td.android.dzta.net.ta.model.JbInfoModel;

public interface ITaTJbInfoActivityView {
    void setData(JbInfoModel.DataDTO dataDTO);
}
