/*
 * Hosts the tracking list screen. initView registers with EventBus, inflates the layout and finds
 * the refresh and list views. onBasedCreate then builds the presenter, wires those views and loads
 * page 1. onBasedCreate relies on initView having run first, since it passes mFresh and mList to
 * initList. Action bar styling and row removal are handed to the presenter.
 */
package com.td.android.dzta.ta.activity.jb.gzdb.list.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.bus.TaDeleteBus;
import com.td.android.dzta.ta.activity.jb.gzdb.list.presenter.TaGzdbListActivityPresenterImpl;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaGzdbListActivity extends BasedActivity {

    private TaGzdbListActivityPresenterImpl presenter;
    private SwipeRefreshLayout mFresh;
    private SwipeRecyclerView mList;

    @Override
    public void onBasedCreate() {
        presenter = new TaGzdbListActivityPresenterImpl(this);
        presenter.initList(mFresh, mList);
        presenter.getData();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setView(R.layout.activity_ta_gzdb_list);
        mFresh = findViewById(R.id.fresh);
        mList = findViewById(R.id.list);
    }

    @Override
    public void noNetIVClickCallBack() {

    }


    /**
     * Needs the presenter built in onBasedCreate, otherwise presenter is null here.
     */
    @Override
    public void changeActionBarStyle(TextView leftText, ImageView backIv, TextView titleTv, TextView rightText, ImageView filterIv) {
        presenter.changeActionBarStyle(leftText, backIv, titleTv, rightText, filterIv);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check means unregister is only called for a subscriber that is actually registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delete events posted as TaDeleteBus arrive on the main thread, where the adapter's notify
     * calls must run. The row at the posted position is then removed from the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TaDeleteBus bus) {
        presenter.deleteOne(bus.getPos());
    }
}
