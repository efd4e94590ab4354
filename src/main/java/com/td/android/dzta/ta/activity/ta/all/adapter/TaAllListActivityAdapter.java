/*
 * Shows a scrolling list of records, binding each record's reason, number, combined jc text, date,
 * status and optional recommend tag into one row layout. The backing list grows through update, is
 * replaced by cleanData and loses single rows through deleteOne. Each change ends with a notify
 * call so RecyclerView redraws the affected rows.
 */
package com.td.android.dzta.ta.activity.ta.all.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.TaListModel;

import java.util.ArrayList;
import java.util.List;

public class TaAllListActivityAdapter extends RecyclerView.Adapter<TaAllListActivityAdapter.ViewHolder> {

    private Boolean isShow = true;
    /**
     * Stays null until update or cleanData first runs; getItemCount treats null as empty, but
     * getOneData and deleteOne expect the list to exist already.
     */
    List<TaListModel.DataDTO> mData;
    public TaAllListActivityAdapter(Boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * Swaps in a new empty list instead of clearing the old one, then redraws everything; the next
     * update appends to this fresh list.
     */
    public void cleanData() {
        mData = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Removes the record and animates only that row; pos must be a valid index in the current
     * list.
     */
    public void deleteOne(int pos) {
        mData.remove(pos);
        notifyItemRemoved(pos);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ta_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTitle.setText(mData.get(position).getReason());
        holder.mTah.setText(mData.get(position).getProposal_no());
        // The jc cell shows getCircles() and getTime() joined by +, with no separator added.
        holder.mJc.setText(mData.get(position).getCircles() + mData.get(position).getTime());
        holder.mTime.setText(mData.get(position).getCreate_date());
        holder.mStatus.setText(mData.get(position).getStatus_name());

        // Holders are recycled, so both branches set visibility; otherwise a reused row could keep
        // a tag from an earlier record.
        if(TextUtils.isEmpty(mData.get(position).getRecommend_type())){
            holder.mType.setVisibility(View.GONE);
        }
        else{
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

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mType;
        private TextView mTitle;
        private TextView mTime;
        private TextView mJc;
        private TextView mStatus;
        private TextView mTah;
        View view;
        ViewHolder(@NonNull View v) {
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

    /**
     * The presenter's click handler uses this to read the tapped record's id.
     */
    public TaListModel.DataDTO getOneData(int pos){
        return mData.get(pos);
    }

    /**
     * Appends to the current data, so paging adds rows: after cleanData, a page of 15 shows 15
     * rows, and the next page makes 30. A null list only ensures mData exists and triggers no
     * redraw.
     */
    public void update(List<TaListModel.DataDTO> list) {
        if(null == mData) {
            mData = new ArrayList<>();
        }

        if(null == list) {
            return;
        }

        mData.addAll(list);
        notifyDataSetChanged();
    }

}
