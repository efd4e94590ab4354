package com.td.android.dzta.net.dc.model2;

/**
 * Named only by OnGetItemBack, which nothing uses, so it has no fields.
 */
public class ItemModel {
    public static class ObjBean {
        public static class ChildBeanX {
            public static class ChildBean {
            }
        }
    }
}
