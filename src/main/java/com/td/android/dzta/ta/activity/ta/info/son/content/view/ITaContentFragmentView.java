/*
 * Callback through which the presenter hands a loaded record to the screen.
 */
package com.td.android.dzta.ta.activity.ta.info.son.content.view;

import com.td.android.dzta.net.ta.model.TaInfoModel;

public interface ITaContentFragmentView {
    void setData(TaInfoModel taInfoModel);
}
