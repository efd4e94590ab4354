package com.td.android.dzta.net.dc.model2;

/**
 * Named only by OnGetDeptCallBack and OnGetPcCallBack, which nothing uses, so it has no fields.
 */
public class PcModel {
    public static class DataBean {
    }
}
