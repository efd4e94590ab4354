/*
 * Screen that hosts the handled-proposal list. It owns the views and hands them to
 * TaYbListActivityPresenterImpl, which does the loading and paging. initView inflates the layout,
 * finds the refresh layout and list, and registers for EventBus events. onBasedCreate then builds
 * the presenter, wires the views and loads the first page.
 */
package com.td.android.dzta.ta.activity.cb.yb.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.bus.TaDeleteBus;
import com.td.android.dzta.ta.activity.cb.yb.presenter.TaYbListActivityPresenterImpl;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaYbListActivity extends BasedActivity{

    private TaYbListActivityPresenterImpl presenter;

    private SwipeRefreshLayout mFresh;
    private SwipeRecyclerView mList;

    @Override
    public void onBasedCreate() {
        presenter = new TaYbListActivityPresenterImpl(this);
        // Needs initView to have found mFresh and mList first, since the presenter keeps these
        // references for its callbacks.
        presenter.initList(mFresh,mList);
        presenter.getData();
    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public void initView() {

        EventBus.getDefault().register(this);

        setView(R.layout.activity_ta_yb_list);
        mFresh = findViewById(R.id.fresh);
        mList = findViewById(R.id.list);
    }

    @Override
    public void changeActionBarStyle(TextView leftBtn, ImageView backIV, TextView title, TextView rightBtn, ImageView rightIV) {
        presenter.changeActionBarStyle(leftBtn,backIV,title,rightBtn,rightIV);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, pairing with the register call in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because it changes the adapter. The event's position is treated as
     * an adapter position and removed through deleteOne.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TaDeleteBus bus) {
        presenter.deleteOne(bus.getPos());
    }
}
