/*
 * Builds the main screen's bottom tab bar. Each tab pairs a selected icon, an unselected icon, a
 * label and a new fragment. Colours and sizes are applied first, then the list and the activity's
 * fragment manager are handed to TabView, which shows the fragment of the selected tab.
 */
package com.td.android.dzta.ta.activity.main.presenter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.main.son.home.view.TAHomeFragment;
import com.td.android.dzta.ta.activity.main.son.mine.view.TaMineFragment;
import com.td.android.dzta.ta.activity.main.son.yy.view.TAAppFragment;
import com.ycl.tabview.library.TabView;
import com.ycl.tabview.library.TabViewChild;

import java.util.ArrayList;
import java.util.List;

public class TAMainActivityPresenterImpl implements ITAMainActivityPresenter {

    private FragmentManager fragmentManager;

    private Context mContext;

    public TAMainActivityPresenterImpl(Context context, FragmentManager manager) {
        this.mContext = context;
        this.fragmentManager = manager;
    }

    @Override
    public void initTabView(TabView tabView) {
        // Tabs appear in the order they are added, so index 0 is home, which
        // setTabViewDefaultPosition(0) selects.
        List<TabViewChild> tabViewChildList = new ArrayList<>();

        // Every call creates new fragment instances.
        TabViewChild tabViewChild1 = new TabViewChild(R.mipmap.home,R.mipmap.homeun,"首页",new TAHomeFragment());

        TabViewChild tabViewChild2 = new TabViewChild(R.mipmap.yinyong,R.mipmap.yingyongun,"应用",new TAAppFragment());

        TabViewChild tabViewChild3 = new TabViewChild(R.mipmap.mine,R.mipmap.minun,"我的",new TaMineFragment());

        tabViewChildList.add(tabViewChild1);
        tabViewChildList.add(tabViewChild2);
        tabViewChildList.add(tabViewChild3);

        // Selected labels use the theme colour, and unselected ones use c_555.
        tabView.setTextViewSelectedColor(mContext.getResources().getColor(R.color.theme));
        tabView.setTextViewUnSelectedColor(mContext.getResources().getColor(R.color.c_555));
        tabView.setTabViewBackgroundColor(mContext.getResources().getColor(R.color.white));
        // Icon and text sizes are given in TabView's own units.
        tabView.setImageViewHeight(80);
        tabView.setImageViewWidth(80);
        tabView.setTextViewSize(13);
        tabView.setTabViewDefaultPosition(0);
        // Called after all the styling setters, with the list and the fragment manager that will
        // host the tab fragments.
        tabView.setTabViewChild(tabViewChildList,fragmentManager);
    }
}
