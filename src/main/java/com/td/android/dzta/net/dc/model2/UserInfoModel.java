package com.td.android.dzta.net.dc.model2;

/**
 * Named only by OnGetUserInfoCallBack, which nothing uses, and by a field of the ChangeName and
 * ChangePwd presenters that is never read, so it has no fields.
 */
public class UserInfoModel {
}
