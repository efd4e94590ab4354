/*
 * Shows the returned-proposal records as rows of the item_ta_cb_back_list layout, binding reason,
 * proposal number, circles plus time, date, status, user name and content into cached TextViews.
 * The presenter feeds it page by page: cleanData empties the list before a first page, update
 * appends each page's rows, deleteOne drops one row, and getOneData hands back a row's record for
 * click handling. The backing list starts null, so getItemCount reports 0 until cleanData or
 * update creates it.
 */
package com.td.android.dzta.ta.activity.jb.cbth.list.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.TaCbThModel;

import java.util.ArrayList;
import java.util.List;

/**
 * ta 承办退回列表
 */
public class TaCbThListActivityAdapter extends RecyclerView.Adapter<TaCbThListActivityAdapter.ViewHolder> {


    /**
     * Null until cleanData or update first runs; getItemCount copes with null, but deleteOne and
     * getOneData assume the list already exists.
     */
    List<TaCbThModel.DataDTO> mData;
    private Boolean isShow = true;

    public TaCbThListActivityAdapter(Boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * Swaps in a new empty list instead of clearing in place, so the next update appends onto
     * nothing and the visible rows are replaced.
     */
    public void cleanData() {
        mData = new ArrayList<>();
        notifyDataSetChanged();
    }

    //删除特定的一条数据
    public void deleteOne(int position) {
        // position must lie in 0..size-1 or remove throws IndexOutOfBoundsException; only that row
        // is notified, so the other rows are not rebound.
        mData.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public TaCbThListActivityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {//加载布局（不是内容）
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ta_cb_back_list, parent, false);
        return new TaCbThListActivityAdapter.ViewHolder(view);//创建ViewHolder，储存并缓存视图
    }

    @Override
    public void onBindViewHolder( final TaCbThListActivityAdapter.ViewHolder holder, final int position) {
        //显示
         holder.mTitle.setText(mData.get(position).getReason());
        holder.mTah.setText(mData.get(position).getProposal_no());
        holder.mJc.setText(mData.get(position).getCircles() + mData.get(position).getTime());
        holder.mTimeTv.setText(mData.get(position).getCreate_date());
        holder.mStatus.setText(mData.get(position).getStatus_name());
        holder.mCbdw.setText(mData.get(position).getUser_name());
        holder.mThly.setText(mData.get(position).getContent());
        LogUtils.e(mData.get(position).getCircles() + mData.get(position).getTime());
        // The badge is hidden when the recommend type is null or empty. Otherwise it is shown with
        // fixed green text and background. Both branches set visibility because holders are
        // recycled, and a row bound earlier may have left the badge in the other state.
        if (TextUtils.isEmpty(mData.get(position).getRecommend_type())) {
            holder.mType.setVisibility(View.GONE);
        } else {
            holder.mType.setVisibility(View.VISIBLE);
            holder.mType.setText(mData.get(position).getRecommend_type());
            holder.mType.setTextColor(0xff49cf6c);
            holder.mType.setBackgroundResource(R.drawable.ta_list_tjta);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks up each row's TextViews once, when the row is inflated, so onBindViewHolder only sets
     * text and visibility.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mType;
        private TextView mTitle;
        private TextView mStatus;
        private TextView mJc;
        private TextView mTah;
        private TextView mTimeTv;
        private TextView mCbdw;
        private TextView mThly;
        View view;

        /**
         * 适配item中的控件
         *
         * @param view
         */
        ViewHolder(View view) {
            super(view);
            this.view = view;
            mType = view.findViewById(R.id.type);
            mTitle = view.findViewById(R.id.title);
            mJc = view.findViewById(R.id.jc);
            mStatus = view.findViewById(R.id.status);
            mTah = view.findViewById(R.id.tah);
            mTimeTv = view.findViewById(R.id.timeTv);
            mCbdw = view.findViewById(R.id.cbdw);
            mThly = view.findViewById(R.id.thly);
        }
    }

    /**
     * Returns the stored element itself; a position out of range, or a list never filled, throws.
     */
    public TaCbThModel.DataDTO getOneData(int position) {
        return mData.get(position);
    }


    /**
     * 添加更多或刷新列表
     *
     * @param list
     */
    public void update(List<TaCbThModel.DataDTO> list) {
        // The list is created even when list is null, so getItemCount works after an update(null).
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (list == null) return;
        // Rows are appended, never replaced; only cleanData removes earlier pages.
        mData.addAll(list);
        notifyDataSetChanged();
    }
}
