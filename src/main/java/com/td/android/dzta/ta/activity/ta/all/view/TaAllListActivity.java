/*
 * Hosts the full list screen. initView inflates the layout, finds the refresh and list views and
 * registers for EventBus. onBasedCreate builds the presenter, hands it those views and loads the
 * first page, so it depends on the views already being found. TaDeleteBus events remove the row at
 * the posted position, and onDestroy unregisters.
 */
package com.td.android.dzta.ta.activity.ta.all.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.bus.TaDeleteBus;
import com.td.android.dzta.ta.activity.ta.all.presenter.TaAllListActivityPresenterImpl;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaAllListActivity extends BasedActivity {
    private SwipeRefreshLayout mFresh;
    private SwipeRecyclerView mList;

    private TaAllListActivityPresenterImpl presenter;
    @Override
    public void onBasedCreate() {
        presenter = new TaAllListActivityPresenterImpl(this);
        presenter.initList(mFresh, mList);
        presenter.getData();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setView(R.layout.activity_ta_all_list);
        mFresh = findViewById(R.id.fresh);
        mList = findViewById(R.id.list);
    }

    @Override
    public void changeActionBarStyle(TextView left, ImageView back, TextView title, TextView right, ImageView filter) {
        presenter.changeActionBarStyle(left, back, title, right, filter);
    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering an object that was never registered or has already been
        // removed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because it changes the adapter and its rows directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TaDeleteBus event) {
        presenter.deleteOne(event.getPos());
    }
}
