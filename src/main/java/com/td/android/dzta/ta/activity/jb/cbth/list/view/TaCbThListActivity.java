/*
 * A list screen whose swipe-refresh layout and swipe list are handed to a presenter that fills
 * them and loads the data. The list also listens on the default EventBus for TaDeleteBus events
 * and asks the presenter to remove the item at the posted position.
 */
package com.td.android.dzta.ta.activity.jb.cbth.list.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.bus.TaDeleteBus;
import com.td.android.dzta.ta.activity.jb.cbth.list.presenter.TaCbThListActivityPresenterImpl;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaCbThListActivity extends BasedActivity {

    private SwipeRefreshLayout mFresh;
    private SwipeRecyclerView  mList;
    private TaCbThListActivityPresenterImpl presenter;

    @Override
    public void onBasedCreate() {
        presenter = new TaCbThListActivityPresenterImpl(this);
        // initView must already have assigned mFresh and mList, because the presenter receives
        // these references here.
        presenter.initList(mFresh,mList);
        presenter.getData();
    }

    @Override
    public void initView() {
        // Registration happens before the layout is set, so a TaDeleteBus event posted from then
        // on reaches onMessageEvent.
        EventBus.getDefault().register(this);
        setView(R.layout.activity_ta_cb_th_list);
        mFresh = (SwipeRefreshLayout) findViewById(R.id.fresh);
        mList = (SwipeRecyclerView) findViewById(R.id.list);
    }

    @Override
    public void changeActionBarStyle(TextView leftText, ImageView backIv, TextView titleTv, TextView rightTv, ImageView filterIv) {
        // Relies on presenter being created, so onBasedCreate has to have run first.
        presenter.changeActionBarStyle(leftText,backIv,titleTv,rightTv,filterIv);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, so tearing down a screen that never reached initView
        // does not touch EventBus.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN delivery means the presenter changes the list on the UI thread, whichever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TaDeleteBus taDeleteBus) {
        presenter.deleteOne(taDeleteBus.getPos());
    }

    @Override
    public void noNetIVClickCallBack() {

    }
}
