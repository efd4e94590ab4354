package com.td.android.dzta.net.dc.model2;

/**
 * Named only by GetLevel1HomeModelCallBack, which nothing uses, so it has no fields.
 */
public class Level1HomeModel {
}
