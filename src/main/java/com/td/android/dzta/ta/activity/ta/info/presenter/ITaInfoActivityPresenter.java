/*
 * Contract for the proposal detail presenter: set up the three-page tab strip, style the action
 * bar, and fetch the current user's operation permissions for the proposal.
 */
package com.td.android.dzta.ta.activity.ta.info.presenter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.td.android.dzta.view.CustomViewPager;

public interface ITaInfoActivityPresenter {
    /**
     * 配置TabLayout
     *
     * @param mainTab
     */
    void initTab(TabLayout mainTab, CustomViewPager viewPager, FragmentManager fragmentManager);

    /**
     * 改变actionbar样式
     *
     * @param mActionBarSettingTv
     * @param mActionBarBackIv
     * @param mActionBarTitleTv
     */
    void changeActionBarStyle(TextView mActionBarSettingTv, ImageView mActionBarBackIv, TextView mActionBarTitleTv, TextView mActionBarRightTv, ImageView mActionBarRightIv);


    /**
     * Reloads the permission record that the operations menu is built from.
     */
    void getFuncation();
}
