/*
 * Callback pair: onSuccess receives a PlanCreateInfo, onFail receives a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.PlanCreateInfo;

public interface OnGetPlanCreateInfoCallBack {
    void onSuccess(PlanCreateInfo planCreateInfo);

    void onFail(String msg);
}
