/*
 * Drives a paged list fetched through TaApi.myFyDealList, using 15 rows per page in its paging
 * arithmetic, and owns the adapter behind it. initList wires refresh, load-more and item clicks
 * onto the views. The page and filter fields are shared: refresh and the filter dialog reset page
 * to 1 before calling getData, while load-more reuses whatever page the last success advanced to.
 * initList must run before getData, because both callbacks touch mFresh and mList.
 */
package com.td.android.dzta.ta.activity.ta.myfy.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.TaListCallBack;
import com.td.android.dzta.net.ta.model.TaListModel;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.ta.myfy.adapter.TaMyFyListActivityAdapter;
import com.td.android.dzta.ta.activity.ta.view.TaListFilterDialog;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class TaMyFyListActivityPresenterImpl implements ITaMyFyListActivityPresenter {

    private Context mContext;
    private TaMyFyListActivityAdapter adapter;
    private SwipeRefreshLayout mFresh;
    private SwipeRecyclerView mList;
    /**
     * Next page to request. Refresh and filtering reset it to 1, and it only advances after a
     * success that reports more rows.
     */
    private int page = 1;
    private String statusIdStr = "";
    private String jcIdStr = "";
    private String reasonStr = "";
    /**
     * Filter choices from the latest response, passed to the filter dialog; null until a first
     * load succeeds.
     */
    private List<TaListModel.SelectDTO> jcList = null;

    public TaMyFyListActivityPresenterImpl(Context mContext) {
        this.mContext = mContext;
        adapter = new TaMyFyListActivityAdapter(false);
    }

    @Override
    public void initList(SwipeRefreshLayout fresh, SwipeRecyclerView list) {
        this.mFresh = fresh;
        this.mList = list;
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        this.mList.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Passes the clicked row's id, as a string, and its adapter position to TaInfoActivity.
        this.mList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                Intent intent = new Intent(mContext, TaInfoActivity.class);
                intent.putExtra("taId", "" + adapter.getOneData(adapterPosition).getId());
                intent.putExtra("position", adapterPosition);
                ActivityUtils.startActivity(intent);
            }
        });
        this.mFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh clears the circle and reason filters as well, but keeps statusIdStr.
                page = 1;
                jcIdStr = "";
                reasonStr = "";
                getData();
            }
        });
        this.mList.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        this.mList.useDefaultLoadMore();
        this.mList.setAdapter(adapter);
    }

    @Override
    public void deleteOne(int position) {
        adapter.deleteOne(position);
    }

    @Override
    public void getData() {
        new TaApi(mContext).myFyDealList(page, statusIdStr, jcIdStr, reasonStr, new TaListCallBack() {
            @Override
            public void onSuccess(TaListModel data) {
                jcList = data.getSelect();
                // On page 1 the old rows are cleared here and the new ones appended below, so a
                // refresh or a new filter replaces the list instead of extending it.
                if (page == 1) {
                    adapter.cleanData();
                    mFresh.setRefreshing(false);
                    // loadMoreFinish takes an empty flag, then a has-more flag. A total of zero
                    // marks the list empty with nothing further to load.
                    if (data.getTotal() == 0) {
                        mList.loadMoreFinish(true, false);
                    } else {
                        // Example with a total of 40: page 1 gives 15 < 40, so more remain and
                        // page becomes 2. Page 2 gives 30 < 40, so page becomes 3. Page 3 gives 45
                        // >= 40, so loading stops and page stays 3.
                        if (page * 15 >= data.getTotal()) {
                            mList.loadMoreFinish(false, false);
                        } else {
                            mList.loadMoreFinish(false, true);
                            page++;
                        }
                    }
                } else {
                    if (page * 15 >= data.getTotal()) {
                        mList.loadMoreFinish(false, false);
                    } else {
                        mList.loadMoreFinish(false, true);
                        page++;
                    }
                }
                // Runs after the paging branch, so page already points at the next request when
                // these rows are appended.
                adapter.update(data.getData());
            }

            @Override
            public void onFail(String msg) {
                // Stops the refresh spinner and shows the message in the load-more footer. page is
                // left unchanged, so a retry asks for the same page.
                mFresh.setRefreshing(false);
                mList.loadMoreError(0, msg);
            }
        });
    }

    @Override
    public void changeActionBarStyle(TextView leftText, ImageView backIv, TextView titleTv, TextView rightTv, ImageView filterIv) {
        titleTv.setText("我附议的建议提案");
        // The back button finishes the hosting screen, so mContext must be an Activity.
        RxView.clicks(backIv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity) mContext).finish();
            }
        });

        filterIv.setImageResource(R.mipmap.shaixuan);
        filterIv.setVisibility(View.VISIBLE);
        rightTv.setVisibility(View.GONE);
        RxView.clicks(filterIv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The dialog opens with the current filters and jcList. Confirming restarts from
                // page 1 with the chosen circle and reason.
                TaListFilterDialog.create(mContext, jcIdStr, reasonStr, jcList, new TaListFilterDialog.OnClickSureCallBack() {
                    @Override
                    public void onCallBack(String jcid, String reasonstr) {
                        page = 1;
                        jcIdStr = jcid;
                        reasonStr = reasonstr;
                        getData();
                    }
                });
            }
        });
    }
}
