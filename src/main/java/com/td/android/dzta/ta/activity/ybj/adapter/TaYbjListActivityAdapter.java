/*
 * Binds a list of records to rows of item_ta_list, showing the reason, the number, a combined
 * circles-and-time line, the creation date, the status name and an optional recommend-type badge.
 * The backing list is created lazily. update appends a page of results, cleanData empties the list
 * before a fresh first page, and deleteOne removes one row with an item-removed notification.
 */
package com.td.android.dzta.ta.activity.ybj.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.TaListModel;

import java.util.ArrayList;
import java.util.List;

public class TaYbjListActivityAdapter extends RecyclerView.Adapter<TaYbjListActivityAdapter.ViewHolder> {

    private Boolean isShow = true;

    public TaYbjListActivityAdapter(Boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * Stays null until update or cleanData first runs, and getItemCount treats null as zero rows.
     */
    List<TaListModel.DataDTO> mData;

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTitle, mJc, mStatus, mTah, mType, mTime;
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            mType = view.findViewById(R.id.type);
            mTitle = view.findViewById(R.id.title);
            mJc = view.findViewById(R.id.jc);
            mStatus = view.findViewById(R.id.status);
            mTah = view.findViewById(R.id.tah);
            mTime = view.findViewById(R.id.timeTv);
        }
    }

    public void cleanData() {
        mData = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void deleteOne(int position) {
        // The position must be within the current list. Removal shifts later rows up by one, which
        // notifyItemRemoved reports to the view.
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public TaListModel.DataDTO getOneData(int position) {
        return mData.get(position);
    }

    @Override
    public TaYbjListActivityAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ta_list, viewGroup, false);
        return new TaYbjListActivityAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TaYbjListActivityAdapter.ViewHolder viewHolder, int i) {
        viewHolder.mTitle.setText(mData.get(i).getReason());
        viewHolder.mTah.setText(mData.get(i).getProposal_no());
        // Circles and time are joined with no separator, so values "A" and "2" show as "A2".
        viewHolder.mJc.setText(mData.get(i).getCircles() + mData.get(i).getTime());
        viewHolder.mTime.setText(mData.get(i).getCreate_date());
        viewHolder.mStatus.setText(mData.get(i).getStatus_name());

        // Visibility is set in both branches because holders are recycled, so a row with no type
        // would otherwise keep a badge shown for an earlier row. isEmpty also treats a null type
        // as empty.
        if (TextUtils.isEmpty(mData.get(i).getRecommend_type())) {
            viewHolder.mType.setVisibility(View.GONE);
        } else {
            viewHolder.mType.setVisibility(View.VISIBLE);
            viewHolder.mType.setText(mData.get(i).getRecommend_type());
            viewHolder.mType.setTextColor(0xFF49CF6C);
            viewHolder.mType.setBackgroundResource(R.drawable.ta_list_tjta);
        }

    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    /**
     * Appends rather than replaces, so callers clear first for a fresh first page. A null list
     * still creates the empty backing list but triggers no redraw.
     */
    public void update(List<TaListModel.DataDTO> list) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (list == null) {
            return;
        }

        mData.addAll(list);
        notifyDataSetChanged();
    }
}
