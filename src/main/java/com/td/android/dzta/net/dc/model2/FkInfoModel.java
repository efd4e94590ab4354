package com.td.android.dzta.net.dc.model2;

/**
 * Named only by OnGetFkInfoCallBack, which nothing uses, so it has no fields.
 */
public class FkInfoModel {
    public static class DataBean {
        public static class MattersFeedbackDtoBean {
        }
    }
}
