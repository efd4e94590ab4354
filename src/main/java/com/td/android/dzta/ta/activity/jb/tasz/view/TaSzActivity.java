/*
 * Shows a pull-to-refresh swipe list whose loading, contents and action-bar look are handled by
 * TaSzActivityPresenterImpl. The activity itself only inflates the layout, finds the two views,
 * hands them to the presenter and then asks it for data. TaDeleteBus events received from EventBus
 * are forwarded to the presenter to remove one row.
 */
package com.td.android.dzta.ta.activity.jb.tasz.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.bus.TaDeleteBus;
import com.td.android.dzta.ta.activity.jb.tasz.presenter.TaSzActivityPresenterImpl;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaSzActivity extends BasedActivity{

    private TaSzActivityPresenterImpl presenter;

    private SwipeRefreshLayout mFresh;

    private SwipeRecyclerView mList;

    @Override
    public void onBasedCreate() {
        // The presenter must exist before initList and getData run on it. mFresh and mList are
        // passed as they are, so initView must already have found them.
        this.presenter = new TaSzActivityPresenterImpl(this);
        this.presenter.initList(mFresh,mList);
        this.presenter.getData();
    }

    @Override
    public void initView() {
        // Registration here is paired with the guarded unregister in onDestroy; without that, the
        // bus would keep this activity reachable after it is destroyed.
        EventBus.getDefault().register(this);
        setView(R.layout.activity_ta_sz);
        mFresh = (SwipeRefreshLayout) findViewById(R.id.fresh);
        mList = (SwipeRecyclerView) findViewById(R.id.list);
    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public void changeActionBarStyle(TextView leftTV, ImageView leftIV, TextView centerTV, TextView rightTV, ImageView rightIV) {
        this.presenter.changeActionBarStyle(leftTV, leftIV, centerTV, rightTV, rightIV);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check means unregister only runs for the registration made in initView.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Events are delivered on the main thread, so the presenter can change the list views
     * directly. The position carried by the event goes unchanged to deleteOne.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TaDeleteBus bus){
        this.presenter.deleteOne(bus.getPos());
    }
}
