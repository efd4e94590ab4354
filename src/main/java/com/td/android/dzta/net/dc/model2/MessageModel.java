package com.td.android.dzta.net.dc.model2;

/**
 * Named only by OnGetHomeMessageCallBack, which nothing uses, so it has no fields.
 */
public class MessageModel {
    public static class DataBean {
    }
}
