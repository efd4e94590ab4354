/*
 * Contract for building the main screen's tab bar.
 */
package com.td.android.dzta.ta.activity.main.presenter;

import com.ycl.tabview.library.TabView;

public interface ITAMainActivityPresenter {

    void initTabView(TabView tabView);

}
