/*
 * Shows a list with pull-to-refresh whose setup, loading, action bar styling and row removal are
 * all handled by a presenter, while the activity only binds views and forwards events. initView
 * registers the activity on the default EventBus and looks up the two views. onBasedCreate then
 * builds the presenter with those views and requests the data, so initView must have run first or
 * the presenter receives null views. A delete event on the bus removes one row by position.
 * onDestroy unregisters from the bus.
 */
package com.td.android.dzta.ta.activity.ybj.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.bus.TaDeleteBus;
import com.td.android.dzta.ta.activity.ybj.presenter.TaYbjListActivityPresenterImpl;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaYbjListActivity extends BasedActivity {

    private SwipeRefreshLayout mFresh;
    private SwipeRecyclerView mList;


    private TaYbjListActivityPresenterImpl presenter;

    @Override
    public void onBasedCreate() {
        // The presenter is created here, so changeActionBarStyle and onMessageEvent, which both
        // call it, rely on this having run first.
        presenter = new TaYbjListActivityPresenterImpl(this);
        presenter.initList(mFresh,mList);
        presenter.getData();

    }

    @Override
    public void initView() {

        EventBus.getDefault().register(this);
        setView(R.layout.activity_ta_ybj_list);
        mFresh = (SwipeRefreshLayout) findViewById(R.id.fresh);
        mList = (SwipeRecyclerView)findViewById(R.id.list);

    }

    @Override
    public void noNetIVClickCallBack() {
    }





    @Override
    public void changeActionBarStyle(TextView actionBarTitleLeftTextView, ImageView actionBarTitleLeftImageView, TextView actionBarTitleTextView, TextView actionBarTitleRightTextView, ImageView actionBarTitleRightImageView) {
        presenter.changeActionBarStyle(actionBarTitleLeftTextView,actionBarTitleLeftImageView,actionBarTitleTextView,actionBarTitleRightTextView,actionBarTitleRightImageView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from being called for an activity the bus no longer holds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 接受删除的数据
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TaDeleteBus taDeleteBus) {
       // ThreadMode.MAIN delivers the event on the UI thread, so the presenter can change the list
       // adapter directly.
       presenter.deleteOne(taDeleteBus.getPos());
    }

}
