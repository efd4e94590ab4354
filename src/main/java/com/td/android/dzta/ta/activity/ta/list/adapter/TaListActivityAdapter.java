/*
 * Backs the item list. Each row shows the reason, the number, circles joined with time, the
 * creation date, the status and an optional recommend-type badge. Rows build up through update(),
 * so a fresh first page needs cleanData() first. deleteOne() and getOneData() index straight into
 * the held list.
 */
package com.td.android.dzta.ta.activity.ta.list.adapter;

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

public class TaListActivityAdapter extends RecyclerView.Adapter<TaListActivityAdapter.ViewHolder> {


    /**
     * Null until update() or cleanData() first runs; getItemCount() counts null as zero rows.
     */
    List<TaListModel.DataDTO> mData;

    private Boolean isShow = true;

    public TaListActivityAdapter(Boolean isShow) {
        this.isShow = isShow;
    }

    public void cleanData() {
        mData = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Removes one row and notifies only that position, so the rows after it shift up by one; the
     * position must be in range.
     */
    public void deleteOne(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ta_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {



        holder.mTitle.setText(mData.get(position).getReason());
        holder.mTah.setText(mData.get(position).getProposal_no());

        // Circles and time are joined with no separator, so "A" and "B" give "AB".
        holder.mJc.setText(mData.get(position).getCircles() + mData.get(position).getTime());

        holder.mTime.setText(mData.get(position).getCreate_date());

        holder.mStatus.setText(mData.get(position).getStatus_name());

        // Visibility is set on both branches because holders are recycled. Without that, a row
        // with no recommend type would keep an earlier row's badge.
        if (TextUtils.isEmpty(mData.get(position).getRecommend_type())) {
            holder.mType.setVisibility(View.GONE);
        } else {
            holder.mType.setVisibility(View.VISIBLE);
            holder.mType.setText(mData.get(position).getRecommend_type());
            holder.mType.setTextColor(0XFF49CF6C);
            holder.mType.setBackgroundResource(R.drawable.ta_list_tjta);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public TaListModel.DataDTO getOneData(int position) {
        return mData.get(position);
    }

    /**
     * Appends rather than replaces. A null list leaves the rows as they are and sends no change
     * notice, though it still creates the empty list.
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

    /**
     * Looks up each row's views once, so binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mType;
        private TextView mTitle;
        private TextView mJc;
        private TextView mStatus;
        private TextView mTah;
        private TextView mTime;
        View view;

        ViewHolder(View v) {
            super(v);
            view = v;
            mType = v.findViewById(R.id.type);
            mTitle = v.findViewById(R.id.title);
            mJc = v.findViewById(R.id.jc);
            mStatus = v.findViewById(R.id.status);
            mTah = v.findViewById(R.id.tah);
            mTime = v.findViewById(R.id.timeTv);
        }
    }
}
