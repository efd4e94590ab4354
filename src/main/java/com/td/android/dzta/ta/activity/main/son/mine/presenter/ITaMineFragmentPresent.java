/*
 * Contract for the profile-screen presenter. getUserInfo loads the user's details, and each other
 * method attaches a tap handler to the given view, for editing, closing, logging out, about,
 * downloads, settings and password change.
 */
package com.td.android.dzta.ta.activity.main.son.mine.presenter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public interface ITaMineFragmentPresent {

    void getUserInfo();

    void editUserInfo(TextView mEditTv);

    void close(ImageView mCloseIV);

    void loginOut(TextView loginOut);

    void about(RelativeLayout mAboutRL);

    void down(RelativeLayout mDownRl);

    void seeting(RelativeLayout mSetingRl);

    void changPwd(RelativeLayout mChangePWDRl);
}
