package com.td.android.dzta.net.dc.model2;

/**
 * Named only by OnGetPlanCreateInfoCallBack, which nothing uses, so it has no fields.
 */
public class PlanCreateInfo {
}
