/*
 * View contract that receives the fetched step info for display.
 */
package com.td.android.dzta.ta.activity.ta.progress.view;

import com.td.android.dzta.net.ta.model.TaStepInfo;

public interface ITaProgressActivityView {

    void setData(TaStepInfo model);

}
