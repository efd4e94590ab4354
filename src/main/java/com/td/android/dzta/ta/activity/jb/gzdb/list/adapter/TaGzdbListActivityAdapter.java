/*
 * A RecyclerView adapter for the tracking list that shows one TaListModel.DataDTO per row: reason
 * as title, proposal number, circles and time, creation date, status name, and an optional
 * recommend-type tag. Rows are appended with update, cleared with cleanData and removed one at a
 * time with deleteOne, and getOneData returns the row at a position. mData stays null until update
 * or cleanData first runs, so getItemCount reports zero until then.
 */
package com.td.android.dzta.ta.activity.jb.gzdb.list.adapter;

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

public class TaGzdbListActivityAdapter extends RecyclerView.Adapter<TaGzdbListActivityAdapter.ViewHolder> {

    private Boolean isShow = true;

    public TaGzdbListActivityAdapter(Boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * 清除数据
     */
    public void cleanData() {
        mData = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Removes only the row at pos and notifies that one position, so later rows shift up by one.
     * pos must lie in 0..size-1 or List.remove throws.
     */
    public void deleteOne(int pos) {
        mData.remove(pos);
        notifyItemRemoved(pos);
    }


    /**
     * Caches the six text views of an inflated item_ta_list row so each bind does not repeat
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        private TextView mType;
        private TextView mTitle;
        private TextView mJc;
        private TextView mStatus;
        private TextView mTah;
        private TextView mTime;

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

    @Override
    public TaGzdbListActivityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ta_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TaGzdbListActivityAdapter.ViewHolder holder, int position) {
        holder.mTitle.setText(mData.get(position).getReason());
        holder.mTah.setText(mData.get(position).getProposal_no());
        holder.mJc.setText(mData.get(position).getCircles() + mData.get(position).getTime());
        holder.mTime.setText(mData.get(position).getCreate_date());
        holder.mStatus.setText(mData.get(position).getStatus_name());
        // Both branches set visibility because holders are recycled. A tag shown for an earlier
        // row would otherwise stay visible on a row whose recommend type is null or empty.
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
        // Null check covers the state before the first update or cleanData call.
        return mData == null ? 0 : mData.size();
    }

    List<TaListModel.DataDTO> mData;

    public TaListModel.DataDTO getOneData(int pos) {
        return mData.get(pos);
    }

    /**
     * Appends to the current rows rather than replacing them, so callers that want a fresh list
     * call cleanData first. A null list still creates mData, but leaves the rows unchanged and
     * sends no notification.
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
