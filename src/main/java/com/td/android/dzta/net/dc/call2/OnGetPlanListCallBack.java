package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.PlanListModel;

/**
 * Success receives only the inner DataDTO, not the whole PlanListModel.
 */
public interface OnGetPlanListCallBack {
    void onSuccess(PlanListModel.DataDTO  planListModel);

    void onFail(String message);
}
