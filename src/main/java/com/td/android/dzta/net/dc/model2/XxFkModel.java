package com.td.android.dzta.net.dc.model2;

/**
 * Named only by OnGetXxFkModelBack, which nothing uses, so it has no fields.
 */
public class XxFkModel {
    public static class DataBean {
    }
}
