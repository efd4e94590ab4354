package com.td.android.dzta.net.dc.model2;

/**
 * Named only by OnGetPlanListCallBack, which nothing uses, so it has no fields.
 */
public class PlanListModel {
    public static class DataDTO {
    }
}
