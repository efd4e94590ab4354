/*
 * Callback pair: onSuccess receives a PlanListModel.DataDTO, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.PlanListModel;

public interface OnGetPlanListCallBack {
    void onSuccess(PlanListModel.DataDTO data);

    void onFail(String message);
}
