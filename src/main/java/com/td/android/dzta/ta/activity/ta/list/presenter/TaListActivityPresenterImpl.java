/*
 * Drives the paged item list. initList() wires the refresh layout, load-more and item clicks to
 * one shared adapter. getData() fetches the page held in page with the current filters and feeds
 * the rows to that adapter. The filter icon opens a dialog that resets paging and reloads. The
 * page counter, the filter strings and the last filter options are shared by all these callbacks,
 * and initList() must run before getData().
 */
package com.td.android.dzta.ta.activity.ta.list.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.TaListCallBack;
import com.td.android.dzta.net.ta.model.TaListModel;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.ta.list.adapter.TaListActivityAdapter;
import com.td.android.dzta.ta.activity.ta.view.TaListFilterDialog;
import com.td.android.dzta.utils.InfoUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class TaListActivityPresenterImpl implements ITaListActivityPresenter {

    private Context mContext;

    private TaListActivityAdapter adapter;
    private SwipeRecyclerView mList;
    private SwipeRefreshLayout mFresh;

    /**
     * Next page to request, starting at 1; it advances only after a successful load that reports
     * more rows.
     */
    private int page = 1;

    /**
     * Filter values sent with every request; a pull-to-refresh clears jcIdStr and reasonStr, and
     * the filter dialog sets them.
     */
    private String jcIdStr = "";
    private String statusIdStr = "";

    private String reasonStr = "";

    /**
     * Filter options from the latest response, handed to the filter dialog; null until a load
     * succeeds.
     */
    private List<TaListModel.SelectDTO> jcList = null;


    @SuppressLint("CheckResult")
    public TaListActivityPresenterImpl(Context c) {
        mContext = c;


        adapter = new TaListActivityAdapter(false);


        switch (InfoUtils.getTaUserPrive()) {
            case "5":
                statusIdStr = "";
                break;
        }
    }


    @SuppressLint({"WrongConstant", "CheckResult"})
    @Override
    public void initList(SwipeRefreshLayout mFresh, SwipeRecyclerView mList) {
        this.mFresh = mFresh;
        this.mList = mList;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        this.mList.setLayoutManager(mLayoutManager);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Opens the detail screen for the tapped row, passing its id as a string along with the
        // row position.
        this.mList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, TaInfoActivity.class);
                intent.putExtra("taId", "" + adapter.getOneData(position).getId());
                intent.putExtra("position", position);
                LogUtils.e("position = " + position);
                ActivityUtils.startActivity(intent);
            }
        });
        // A pull resets to page 1, drops the two filters and reloads; the page 1 success path then
        // clears the old rows.
        this.mFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                jcIdStr = "";
                reasonStr = "";
                getData();
            }
        });
        // Requests the page already advanced by the previous success.
        this.mList.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        this.mList.useDefaultLoadMore();  // 使用默认的LoadMoreView。   不调用的话就是自定义的LoadMoreView。
        this.mList.setAdapter(adapter);
    }

    @Override
    public void deleteOne(int position) {
        adapter.deleteOne(position);
    }


    @SuppressLint("CheckResult")
    @Override
    public void getData() {
        new TaApi(mContext).dealList(page, jcIdStr, reasonStr, statusIdStr, new TaListCallBack() {
            @SuppressLint("CheckResult")
            @Override
            public void onSuccess(TaListModel taListModel) {
                jcList = taListModel.getSelect();

                // On page 1 the old rows are cleared and the spinner stopped. Each page is taken
                // as 15 rows. With a total of 40, page 1 gives 15 < 40, so more is offered and
                // page becomes 2. Page 2 gives 30 < 40, so page becomes 3. Page 3 gives 45 >= 40,
                // so load-more ends.
                if (page == 1) {
                    adapter.cleanData();
                    mFresh.setRefreshing(false);
                    // A total of zero marks the list empty, with nothing more to load.
                    if (taListModel.getTotal() == 0) {
                        mList.loadMoreFinish(true, false);
                    } else if ((page) * 15 >= taListModel.getTotal()) {
                        mList.loadMoreFinish(false, false);
                    } else {
                        mList.loadMoreFinish(false, true);
                        page++;
                    }
                } else {
                    if ((page) * 15 >= taListModel.getTotal()) {
                        mList.loadMoreFinish(false, false);
                    } else {
                        mList.loadMoreFinish(false, true);
                        page++;
                    }
                }
                // Runs after the page checks on both paths; a null data list leaves the rows
                // unchanged.
                adapter.update(taListModel.getData());
            }

            // A failure leaves page and the rows as they are, stops the spinner and shows the error.
            @Override
            public void onFail(String msg) {
                mFresh.setRefreshing(false);
                mList.loadMoreError(0, msg);
            }
        });
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void changeActionBarStyle(TextView leftTv, ImageView leftIv, TextView actionTitle, TextView rightTv, ImageView rightIv) {
        actionTitle.setText("待办列表");

        // The back icon finishes the screen, so mContext must be an Activity.
        RxView.clicks(leftIv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity) mContext).finish();
            }
        });


            rightIv.setImageResource(R.mipmap.shaixuan);
            rightIv.setVisibility(View.VISIBLE);
            rightTv.setVisibility(View.GONE);

            // The dialog gets the current filters and options. On confirm, the list restarts at
            // page 1 with the chosen values, and the page 1 path replaces the rows.
            RxView.clicks(rightIv).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    TaListFilterDialog.create(mContext, jcIdStr, reasonStr, jcList, new TaListFilterDialog.OnClickSureCallBack() {
                        @Override
                        public void onCallBack(String jcId, String reason) {

                            page = 1;
                            jcIdStr = jcId;
                            reasonStr = reason;
                            getData();
                        }
                    });
                }
            });

    }
}
