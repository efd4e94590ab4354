package com.td.android.dzta.net.dc.model2;

/**
 * Named only by OnGetDictModelCallBack, which nothing uses, so it has no fields.
 */
public class DIctModel {
}
