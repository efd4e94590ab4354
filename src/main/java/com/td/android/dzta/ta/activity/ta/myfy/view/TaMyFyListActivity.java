/*
 * Shows a refreshable, paged list screen. initView registers with EventBus, inflates the layout
 * and finds the refresh and list views. onBasedCreate then builds the presenter, hands it those
 * views and starts the first load. Action bar setup is passed to the presenter, and a TaDeleteBus
 * event removes the row at the event's position.
 */
package com.td.android.dzta.ta.activity.ta.myfy.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.bus.TaDeleteBus;
import com.td.android.dzta.ta.activity.ta.myfy.presenter.TaMyFyListActivityPresenterImpl;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaMyFyListActivity extends BasedActivity {
    private TaMyFyListActivityPresenterImpl presenter;
    private SwipeRefreshLayout mFresh;
    private SwipeRecyclerView mList;

    @Override
    public void onBasedCreate() {
        presenter = new TaMyFyListActivityPresenterImpl(this);
        presenter.initList(mFresh,mList);
        presenter.getData();

    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setView(R.layout.activity_ta_my_fk_list);
        mFresh=findViewById(R.id.fresh);
        mList=findViewById(R.id.list);
    }
    @Override
    public void changeActionBarStyle(TextView leftTitle, ImageView backIcon, TextView title, TextView rightTitle, ImageView rightIcon) {
        // Delegates entirely to the presenter, so it needs onBasedCreate to have created it first;
        // a null presenter here would throw.
        presenter.changeActionBarStyle(leftTitle,backIcon,title,rightTitle,rightIcon);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check means unregister is only called when EventBus actually holds this subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Handled on the main thread because the presenter changes the list adapter, which has to
     * happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TaDeleteBus messageEvent) {
        presenter.deleteOne(messageEvent.getPos());
    }
}
