/*
 * Hosts a pull-to-refresh, load-more list and hands its loading, row clicks and action bar to a
 * presenter. initView finds the two views and registers with EventBus; onBasedCreate then builds
 * the presenter, gives it those views and requests the first data. A TaDeleteBus event removes the
 * row at the posted position, and the EventBus registration is dropped in onDestroy.
 */
package com.td.android.dzta.ta.activity.ta.list.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.bus.TaDeleteBus;
import com.td.android.dzta.ta.activity.ta.list.presenter.TaListActivityPresenterImpl;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaListActivity extends BasedActivity {

    private SwipeRecyclerView mList;
    private SwipeRefreshLayout mFresh;
    private TaListActivityPresenterImpl presenter;

    @Override
    public void onBasedCreate() {
        // initList receives whatever mFresh and mList hold at this moment, so initView must
        // already have found both views.
        presenter = new TaListActivityPresenterImpl(this);
        presenter.initList(mFresh, mList);
        presenter.getData();

    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setView(R.layout.activity_ta_list);
        mFresh = (SwipeRefreshLayout) findViewById(R.id.fresh);
        mList = (SwipeRecyclerView) findViewById(R.id.list);
    }

    /**
     * Delegates to the presenter, so this only works once onBasedCreate has created it.
     */
    @Override
    public void changeActionBarStyle(TextView leftTv, ImageView backIv, TextView titleTv, TextView rightTv, ImageView filterIv) {
        presenter.changeActionBarStyle(leftTv, backIv, titleTv, rightTv, filterIv);
    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, so a destroy without a matching registration makes no
        // unregister call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN delivery runs the handler on the UI thread, which is where the adapter's row removal
     * has to happen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TaDeleteBus event) {
        LogUtils.e("TaDeleteBus = "+event.getPos());
        presenter.deleteOne(event.getPos());
    }
}
