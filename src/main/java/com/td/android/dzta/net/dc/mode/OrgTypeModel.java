package com.td.android.dzta.net.dc.mode;

/**
 * Named only by OnGetOrgTypeBack, which nothing uses, so it has no fields.
 */
public class OrgTypeModel {
}
