/*
 * Drives the list of proposals the user leads. It owns the adapter, wires the swipe-to-refresh and
 * load-more views, and pages through TaApi.myLxDealList with the current filters. The page
 * counter, the filter strings and jcList are shared by the refresh listener, the load-more
 * listener, the filter dialog callback and getData's response handler. initList has to run before
 * getData, because the response handler uses the views it stores. Tapping a row opens
 * TaInfoActivity with that row's id and position.
 */
package com.td.android.dzta.ta.activity.ta.mylx.presenter;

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
import com.td.android.dzta.ta.activity.ta.mylx.adapter.TaMyLxListActivityAdapter;
import com.td.android.dzta.ta.activity.ta.view.TaListFilterDialog;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * <pre>
 *     desc   : p层实现类
 * </pre>
 */
public class TaMyLxListActivityPresenterImpl implements ITaMyLxListActivityPresenter {
    /**
     * Next page to request, counted from 1; getData advances it only when a response shows more
     * rows remain.
     */
    private int  page=1;
    private Context mContext;
    private TaMyLxListActivityAdapter adapter;
    private SwipeRefreshLayout mFresh;
    private SwipeRecyclerView mList;

    /**
     * Filter values sent with every request. They start empty, and a refresh clears the circle and
     * reason filters but keeps statusIdStr.
     */
    private String  statusIdStr="",jcIdStr="",reasonStr="";
    /**
     * Filter options from the latest response, handed to the filter dialog; null until a load
     * succeeds.
     */
    private List<TaListModel.SelectDTO> jcList=null;


    public TaMyLxListActivityPresenterImpl(Context context) {
        this.mContext = context;
        adapter=new TaMyLxListActivityAdapter(false);
    }


    @Override
    public void initList(SwipeRefreshLayout fresh, SwipeRecyclerView list) {
        mFresh=fresh;
        mList=list;
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mList.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, TaInfoActivity.class);
                // The id is sent as a string extra, and position is the adapter index at the time
                // of the tap.
                intent.putExtra("taId",""+adapter.getOneData(position).getId());
                intent.putExtra("position",position);
                ActivityUtils.startActivity(intent);
            }
        });
        mFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page one and drops the circle and reason filters
                // chosen in the dialog.
                page = 1;
                jcIdStr="";
                reasonStr="";
                getData();
            }
        });
        mList.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests whatever page the last successful response left; a failure leaves page
                // unchanged, so the same page is retried.
                getData();
            }
        });
        mList.useDefaultLoadMore();
        mList.setAdapter(adapter);
    }
    @Override
    public void deleteOne(int pos) {
        adapter.deleteOne(pos);
    }
    @Override
    public void getData() {
        new TaApi(mContext).myLxDealList(page,statusIdStr,jcIdStr,reasonStr,new TaListCallBack() {
            @Override
            public void onSuccess(TaListModel model) {
                jcList=model.getSelect();
                // A first-page response clears old rows before new ones are appended. Pages are
                // taken as 15 rows: with a total of 40, page 1 gives 15<40 and page becomes 2,
                // page 2 gives 30<40 and page becomes 3, and page 3 gives 45>=40, so loading
                // stops.
                if (page==1){
                    adapter.cleanData();
                    mFresh.setRefreshing(false);
                    if (model.getTotal() == 0) {
                        // The first argument marks the result as empty, and the second says there
                        // is nothing more to load.
                        mList.loadMoreFinish(true, false);
                    } else if (page * 15 >= model.getTotal()) {
                        mList.loadMoreFinish(false, false);
                    } else {
                        mList.loadMoreFinish(false, true);
                        page++;
                    }
                }else {
                    if (page * 15 >= model.getTotal()) {
                        mList.loadMoreFinish(false, false);
                    } else {
                        mList.loadMoreFinish(false, true);
                        page++;
                    }
                }
                // Rows are appended after the paging bookkeeping; a null data list adds nothing.
                adapter.update(model.getData());
            }

            @Override
            public void onFail(String msg) {
                mFresh.setRefreshing(false);
                // Reports the failure on the load-more footer with code 0 and the returned
                // message.
                mList.loadMoreError(0, msg);
            }
        });
    }

    @Override
    public void changeActionBarStyle(TextView leftTitle, ImageView backIcon, TextView title, TextView rightTitle, ImageView rightIcon) {
        title.setText("我领衔的建议提案");
        RxView.clicks(backIcon)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ((Activity) mContext).finish();
                    }
                });
        rightIcon.setImageResource(R.mipmap.shaixuan);
        rightIcon.setVisibility(View.VISIBLE);
        rightTitle.setVisibility(View.GONE);
        RxView.clicks(rightIcon)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The dialog opens with the current filters and the options from the last
                        // response; confirming restarts at page one with the chosen circle and
                        // reason.
                        TaListFilterDialog.create(mContext, jcIdStr, reasonStr, jcList, new TaListFilterDialog.OnClickSureCallBack() {
                            @Override
                            public void onCallBack(String jcId, String reason) {
                                page = 1;
                                jcIdStr=jcId;
                                reasonStr=reason;
                                getData();
                            }
                        });
                    }
                });
    }
}
