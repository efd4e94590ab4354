/*
 * Main screen shown after login. It builds a three-tab bottom bar through
 * TAMainActivityPresenterImpl, using the activity's own fragment manager. It then sets the
 * device's push tag to the one held by InfoUtils through TagAliasOperatorHelper, and hides the
 * status bar.
 */
package com.td.android.dzta.ta.activity.main;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.main.presenter.TAMainActivityPresenterImpl;
import com.td.android.dzta.utils.InfoUtils;
import com.td.android.jpush.TagAliasOperatorHelper;
import com.ycl.tabview.library.TabView;

import java.util.HashSet;
import java.util.Set;

public class TAMainActivity extends BasedActivity {

    private TAMainActivityPresenterImpl presenter;

    private TabView mTabView;

    @Override
    public void onBasedCreate() {
        mTabView = (TabView)findViewById(R.id.tabView);
        // The support fragment manager is passed so that the tab fragments are hosted by this
        // activity.
        presenter = new TAMainActivityPresenterImpl(this,getSupportFragmentManager());
        presenter.initTabView(mTabView);
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        // Marks this as a tag request rather than an alias one. With ACTION_SET, the device's tags
        // are replaced by this single-entry set.
        tagAliasBean.setAliasAction(false);
        Set<String> tags = new HashSet<>();
        tags.add(InfoUtils.getTag());
        tagAliasBean.setTags(tags);
        tagAliasBean.setAction(TagAliasOperatorHelper.ACTION_SET);
        //设置标签
        TagAliasOperatorHelper.getInstance().handleAction(this, 1, tagAliasBean);
        // Hides the status bar for the whole main screen.
        BarUtils.setStatusBarVisibility(this,false);
    }

    @Override
    public void initView() {
        setView(R.layout.activity_new_v2_home,false);
    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public void changeActionBarStyle(TextView leftTV, ImageView leftIV, TextView centerTV, TextView rightTV, ImageView rightIV) {

    }
}
