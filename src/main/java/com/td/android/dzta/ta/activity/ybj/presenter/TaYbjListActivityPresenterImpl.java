/*
 * Drives a paged list screen. initList binds the adapter and the pull-to-refresh, item-click and
 * load-more listeners. getData requests one page through TaApi and feeds the result into the
 * adapter. changeActionBarStyle sets the title, the back icon and a filter icon that opens
 * TaListFilterDialog. The page counter, the filter values and the filter choices from the last
 * response are shared by all these paths. initList must run before getData, because its callbacks
 * use the refresh layout and list that initList stores.
 */
package com.td.android.dzta.ta.activity.ybj.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.TaListCallBack;
import com.td.android.dzta.net.ta.model.TaListModel;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.ta.view.TaListFilterDialog;
import com.td.android.dzta.ta.activity.ybj.adapter.TaYbjListActivityAdapter;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class TaYbjListActivityPresenterImpl implements ITaYbjListActivityPresenter {

    private Context mContext;
    private TaYbjListActivityAdapter adapter;
    private SwipeRecyclerView mList;
    private SwipeRefreshLayout mFresh;

    /**
     * Next page to request. Refresh and a new filter reset it to 1, and it advances only after a
     * response shows that more rows remain.
     */
    private int page = 1;

    /**
     * Fixed status filter sent with every request; unlike the other two filters, nothing in this
     * class changes it.
     */
    private String statusIdStr = "6";
    private String jcIdStr = "";
    private String reasonStr = "";
    /**
     * Filter choices from the most recent successful response, handed to the filter dialog. It
     * stays null until the first response arrives.
     */
    private List<TaListModel.SelectDTO> jcList = null;

    public TaYbjListActivityPresenterImpl(Context mContext) {
        this.mContext = mContext;
        adapter = new TaYbjListActivityAdapter(false);
    }

    @Override
    public void initList(SwipeRefreshLayout mFresh, SwipeRecyclerView mList) {
        this.mFresh = mFresh;
        this.mList = mList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mList.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

                Intent intent = new Intent(mContext, TaInfoActivity.class);
                // The id is sent as a string, and the list position goes along with it.
                intent.putExtra("taId", adapter.getOneData(position).getId() + "");

                intent.putExtra("position", position);
                ActivityUtils.startActivity(intent);
            }
        });
        mFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh clears the reason filter but keeps the chosen jcIdStr.
                page = 1;
                reasonStr = "";
                getData();

            }
        });
        mList.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        mList.useDefaultLoadMore();
        mList.setAdapter(adapter);

    }

    @Override
    public void deleteOne(int position) {
        adapter.deleteOne(position);
    }


    @Override
    public void getData() {
        new TaApi(mContext).getGetAllList(page, statusIdStr, jcIdStr, reasonStr, new TaListCallBack() {
            @Override
            public void onSuccess(TaListModel model) {
                jcList = model.getSelect();
                // The old rows are cleared here, on success, so a failed refresh leaves the
                // earlier rows on screen.
                if (page == 1) {
                    adapter.cleanData();
                    mFresh.setRefreshing(false);
                    if (model.getTotal() == 0) {
                        mList.loadMoreFinish(true, false);
                    } else {
                        // Pages are taken as 15 rows. With a total of 40, page 1 gives 15 < 40, so
                        // more can load and page becomes 2. Page 2 gives 30 < 40 and page becomes
                        // 3. Page 3 gives 45 >= 40, so loading stops.
                        if (page * 15 >= model.getTotal()) {
                            mList.loadMoreFinish(false, false);
                        } else {
                            mList.loadMoreFinish(false, true);
                            page++;
                        }
                    }
                } else {
                    if (page * 15 >= model.getTotal()) {
                        mList.loadMoreFinish(false, false);
                    } else {
                        mList.loadMoreFinish(false, true);
                        page++;
                    }
                }
                adapter.update(model.getData());
            }

            @Override
            public void onFail(String message) {
                mFresh.setRefreshing(false);
                // Stops the refresh spinner and shows the message in the load-more footer. page is
                // unchanged, so a retry asks for the same page.
                mList.loadMoreError(0, message);
            }
        });
    }

    @Override
    public void changeActionBarStyle(TextView actionbarLeft, ImageView actionbarLeftIcon, TextView actionbarTitle, TextView actionbarRight, ImageView actionbarRightIcon) {
        actionbarTitle.setText("已办结提案");

        // The context must be an Activity, because the back icon casts it in order to call finish.
        RxView.clicks(actionbarLeftIcon).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity) mContext).finish();
            }
        });

        actionbarRightIcon.setImageResource(R.mipmap.shaixuan);
        actionbarRightIcon.setVisibility(View.VISIBLE);
        actionbarRight.setVisibility(View.GONE);
        RxView.clicks(actionbarRightIcon).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                TaListFilterDialog.create(mContext, jcIdStr, reasonStr, jcList, new TaListFilterDialog.OnClickSureCallBack() {
                    @Override
                    public void onCallBack(String jcId, String reasonText) {
                        // A confirmed filter restarts from page 1, so the success path clears the
                        // old rows before adding the filtered ones.
                        page = 1;
                        jcIdStr = jcId;
                        reasonStr = reasonText;

                        getData();
                    }
                });
            }
        });
    }
}
