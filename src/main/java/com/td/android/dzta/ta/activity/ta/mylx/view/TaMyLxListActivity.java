/*
 * Shows a swipe-refresh list and hands its setup, loading and item removal to
 * TaMyLxListActivityPresenterImpl, and removes an entry whenever a TaDeleteBus event arrives.
 * initView inflates the layout, binds the refresh layout and list, and registers for EventBus.
 * onBasedCreate then builds the presenter and passes it those views, so initView must run first.
 * The presenter field is set only in onBasedCreate, so action bar styling and delete events depend
 * on it having run.
 */
package com.td.android.dzta.ta.activity.ta.mylx.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.bus.TaDeleteBus;
import com.td.android.dzta.ta.activity.ta.mylx.presenter.TaMyLxListActivityPresenterImpl;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaMyLxListActivity extends BasedActivity {

    private SwipeRefreshLayout mFresh;
    private SwipeRecyclerView mList;

    @Override
    public void onBasedCreate() {
          presenter=new TaMyLxListActivityPresenterImpl(this);
          presenter.initList(mFresh,mList);
          presenter.getData();


    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setView(R.layout.activity_ta_my_lx_list);
        mFresh = (SwipeRefreshLayout) findViewById(R.id.fresh);
        mList = (SwipeRecyclerView) findViewById(R.id.list);

    }

    @Override
    public void changeActionBarStyle(TextView leftTitle, ImageView backIcon, TextView title, TextView rightTitle, ImageView rightIcon) {
        presenter.changeActionBarStyle(leftTitle, backIcon, title, rightTitle, rightIcon);
    }

    @Override
    public void noNetIVClickCallBack() {

    }
    private TaMyLxListActivityPresenterImpl presenter;

    /**
     * Unregisters only when registered, so destroying an instance that never registered does not
     * fail.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Delivered on the main thread, so the presenter can change the list directly. The position is
     * passed through unchanged to deleteOne.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TaDeleteBus taDeleteBus) {
        presenter.deleteOne(taDeleteBus.getPos());


    }

}
