package com.td.android.dzta.net.dc.model2;

/**
 * Named only by OnFileUpCallBack, which nothing uses, so it has no fields.
 */
public class FileUpModel {
    public static class ObjBean {
    }
}
