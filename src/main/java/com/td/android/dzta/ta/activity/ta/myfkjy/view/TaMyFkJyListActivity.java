/*
 * Hosts a swipe-to-refresh list and hands its loading, paging and action bar to a presenter. It
 * also removes a row whenever a TaDeleteBus event arrives on the main thread. initView registers
 * with EventBus and binds the views, onBasedCreate then builds the presenter and loads data, and
 * onDestroy unregisters.
 */
package com.td.android.dzta.ta.activity.ta.myfkjy.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.bus.TaDeleteBus;
import com.td.android.dzta.ta.activity.ta.myfkjy.presenter.TaMyFkJyListActivityPresenterImpl;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaMyFkJyListActivity extends BasedActivity {

    private SwipeRefreshLayout mFresh;
    private SwipeRecyclerView mList;

    private TaMyFkJyListActivityPresenterImpl presenter;

    @Override
    public void onBasedCreate() {
        // Relies on initView having already set mFresh and mList. The presenter also has to exist
        // before changeActionBarStyle runs or a delete event arrives.
        presenter = new TaMyFkJyListActivityPresenterImpl(this);
        presenter.initList(mFresh, mList);
        presenter.getData();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setView(R.layout.activity_ta_my_fk_jy_list);
        mFresh = findViewById(R.id.fresh);
        mList = findViewById(R.id.list);
    }

    @Override
    public void changeActionBarStyle(TextView leftText, ImageView backIv, TextView titleTv, TextView rightTv, ImageView filterIv) {
        presenter.changeActionBarStyle(leftText, backIv, titleTv, rightTv, filterIv);
    }

    @Override
    public void noNetIVClickCallBack() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked first so that only a registered subscriber is unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TaDeleteBus bus) {
        presenter.deleteOne(bus.getPos());
    }
}
