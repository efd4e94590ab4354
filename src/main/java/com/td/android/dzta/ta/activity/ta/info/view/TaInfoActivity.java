/*
 * Detail screen for one item. It reads the id and the list position from the launching intent, and
 * a presenter builds the tabs and pager and loads what to show. That load runs again whenever a
 * TaInfoFreshBus event arrives. The screen stays subscribed to the event bus from initView() until
 * onDestroy().
 */
package com.td.android.dzta.ta.activity.ta.info.view;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.bus.TaInfoFreshBus;
import com.td.android.dzta.ta.activity.ta.info.presenter.TaInfoActivityPresenterImpl;
import com.td.android.dzta.view.CustomViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaInfoActivity extends BasedActivity {

    private TabLayout mMytab;
    private CustomViewPager mMViewPager;
    private TaInfoActivityPresenterImpl presenter;
    private String taId = "";
    /**
     * Row position in the list that opened this screen, or -1 when the intent carries none.
     */
    private int position = -1;

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public void onBasedCreate() {
        mMytab = findViewById(R.id.mytab);
        mMViewPager = findViewById(R.id.mViewPager);

        taId = getIntent().getStringExtra("taId");
        position = getIntent().getIntExtra("position", -1);
        presenter = new TaInfoActivityPresenterImpl(this, taId, position);
        presenter.initTab(mMytab, mMViewPager, getSupportFragmentManager());
        presenter.getFuncation();
    }

    @Override
    public void initView() {

        EventBus.getDefault().register(this);

        setView(R.layout.activity_ta_info);
    }

    /**
     * Delegates to the presenter, so it relies on onBasedCreate() having already created it.
     */
    @Override
    public void changeActionBarStyle(TextView leftTv, ImageView leftIv, TextView actionTitle, TextView rightTv, ImageView rightIv) {

        presenter.changeActionBarStyle(leftTv, leftIv, actionTitle, rightTv, rightIv);
    }


    @Override
    public void onDestroy() {

        super.onDestroy();

        // 仅在已注册时注销
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Runs on the main thread, so the presenter can touch views; each event triggers a fresh
     * getFuncation() call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TaInfoFreshBus event) {

        presenter.getFuncation();
    }
}
