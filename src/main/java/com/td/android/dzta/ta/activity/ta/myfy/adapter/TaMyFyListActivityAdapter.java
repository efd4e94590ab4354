/*
 * Binds TaListModel.DataDTO rows into the item_ta_list layout, showing reason, proposal number,
 * circles plus time, creation date, status and an optional recommend-type badge. The backing list
 * starts null and counts as empty. update appends pages, cleanData empties the list before a fresh
 * first page, and deleteOne removes one row with an animated removal notice.
 */
package com.td.android.dzta.ta.activity.ta.myfy.adapter;

import android.annotation.SuppressLint;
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

public class TaMyFyListActivityAdapter extends RecyclerView.Adapter<TaMyFyListActivityAdapter.ViewHolder> {

    /**
     * Null until update or cleanData first runs; getItemCount reports 0 in that state.
     */
    List<TaListModel.DataDTO> mData;
    private Boolean isShow = true;

    public TaMyFyListActivityAdapter(Boolean isShow) {
        this.isShow = isShow;
    }


    public void cleanData() {
        mData = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * idx must be a current position. Later rows shift up by one, so positions held from before
     * the deletion no longer match the same rows.
     */
    public void deleteOne(int idx) {
        mData.remove(idx);
        notifyItemRemoved(idx);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ta_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.mTitle.setText(mData.get(position).getReason());
        holder.mTah.setText(mData.get(position).getProposal_no());

        // Circles and time are joined directly with no separator.
        holder.mJc.setText(mData.get(position).getCircles() + mData.get(position).getTime());

        holder.mTime.setText(mData.get(position).getCreate_date());
        holder.mStatus.setText(mData.get(position).getStatus_name());
        // Both branches set visibility because a recycled holder keeps the previous row's state.
        // Rows without a recommend type hide the badge.
        if (TextUtils.isEmpty(mData.get(position).getRecommend_type())) {
            holder.mType.setVisibility(View.GONE);
        } else {
            holder.mType.setVisibility(View.VISIBLE);
            holder.mType.setText(mData.get(position).getRecommend_type());
            holder.mType.setTextColor(0xFF49CF6C);
            holder.mType.setBackgroundResource(R.drawable.ta_list_tjta);
        }

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Appends rather than replaces, so cleanData must come before a first page. A null page still
     * leaves an empty list behind.
     */
    public void update(List<TaListModel.DataDTO> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (data == null) {
            return;
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public TaListModel.DataDTO getOneData(int position) {
        return mData.get(position);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        private TextView mType, mTitle, mJc, mStatus, mTah, mTime;

        ViewHolder(View v) {
            super(v);
            view = v;
            mType = view.findViewById(R.id.type);
            mTitle = view.findViewById(R.id.title);
            mJc = view.findViewById(R.id.jc);
            mStatus = view.findViewById(R.id.status);
            mTah = view.findViewById(R.id.tah);
            mTime = view.findViewById(R.id.timeTv);
        }
    }
}
