package com.td.android.dzta.net.dc.model2;

/**
 * Named only by OnGetSwJxbListCallBack, which nothing uses, so it has no fields.
 */
public class SwJxbListModel {
}
