/*
 * Backs a vertical RecyclerView of TaListModel.DataDTO rows. update replaces the rows with a copy
 * of the given list and redraws everything, cleanData empties it, and deleteOne removes a single
 * row with an animation. getOneData returns a row so click handlers can read it. ViewHolder looks
 * up each row's views once, and onBindViewHolder fills them from the row at that position. mData
 * starts null, and getItemCount reports zero until update or cleanData sets it.
 */
package com.td.android.dzta.ta.activity.main.son.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.TaListModel;

import java.util.ArrayList;
import java.util.List;

public class TAHomeFragmentAdapter extends RecyclerView.Adapter<TAHomeFragmentAdapter.ViewHolder> {


    List<TaListModel.DataDTO> mData;
    private Boolean isShow = true;

    public TAHomeFragmentAdapter(Boolean isShow) {
        this.isShow = isShow;
    }

    public void cleanData() {
        mData = new ArrayList<>();
        notifyDataSetChanged();
    }


    /**
     * Removes the row from mData and tells RecyclerView that only this position left, so the rows
     * after it shift up by one. The position must be within 0..size-1 or List.remove throws.
     */
    public void deleteOne(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ta_home_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        holder.mTitle.setText(mData.get(position).getReason());
        holder.mTah.setText(mData.get(position).getProposal_no());
        holder.mJc.setText(mData.get(position).getCircles() + mData.get(position).getTime());
        holder.mTime.setText(mData.get(position).getCreate_date());
        holder.mStatus.setText(mData.get(position).getStatus_name());

        LogUtils.e(mData.get(position).getCircles() + mData.get(position).getTime());

        // A null or empty recommend type hides the badge. Both branches set visibility because a
        // recycled holder keeps the previous row's state.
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

    static class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        private TextView mType, mJc, mTitle, mStatus, mTah, mTime;

        ViewHolder(View v) {
            super(v);
            this.view = v;
            mType = v.findViewById(R.id.type);
            mTitle = v.findViewById(R.id.title);
            mJc = v.findViewById(R.id.jc);
            mStatus = v.findViewById(R.id.status);
            mTah = v.findViewById(R.id.tah);
            mTime = v.findViewById(R.id.timeTv);
        }
    }

    public TaListModel.DataDTO getOneData(int position) {
        return mData.get(position);
    }

    public void update(List<TaListModel.DataDTO> data) {

        if (this.mData == null) {
            this.mData = new ArrayList<>();
        }

        // A null argument keeps the current rows and sends no change notification. In that case
        // the list is only created if it was still null.
        if (data == null) {
            return;
        }

        // Copies into a new list so later changes to the caller's list cannot alter what the
        // adapter holds behind its back.
        this.mData = new ArrayList<>();
        this.mData.addAll(data);

        notifyDataSetChanged();
    }
}
