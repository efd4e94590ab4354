/*
 * Screen for reviewing proposals, holding only the views and passing list work to the presenter.
 * initView inflates the layout, finds the refresh layout and list, and registers for EventBus.
 * onBasedCreate then builds the presenter and starts the first fetch. Delete events from elsewhere
 * remove the matching row.
 */
package com.td.android.dzta.ta.activity.check.list.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.bus.TaDeleteBus;
import com.td.android.dzta.ta.activity.check.list.presenter.TaCheckListActivityPresenterImpl;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//提案审查
public class TaCheckListActivity extends BasedActivity {
    private TaCheckListActivityPresenterImpl presenter;
    private SwipeRecyclerView mList;
    private SwipeRefreshLayout mFresh;

    @Override
    public void onBasedCreate() {//初始化数据
        // initList stores mFresh and mList, so initView must already have set them.
        presenter = new TaCheckListActivityPresenterImpl(this);
        presenter.initList(mFresh, mList);
        presenter.getData();
    }

    @Override
    public void initView() {
        // Registered before the views exist; onDestroy unregisters only if registration is still
        // active.
        EventBus.getDefault().register(this);
        setView(R.layout.activity_ta_list);
        mFresh = findViewById(R.id.fresh);
        mList = findViewById(R.id.list);
    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public void changeActionBarStyle(TextView leftTv, ImageView backBtn, TextView titleTv, TextView rightTv, ImageView rightBtn) {
        presenter.changeActionBarStyle(leftTv, backBtn, titleTv, rightTv, rightBtn);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TaDeleteBus event) {//接收事件
        presenter.deleteOne(event.getPos());
    }
}
