/*
 * Binds TaListModel.DataDTO records to rows inflated from item_ta_list. The backing list starts
 * null; update appends a page, cleanData swaps in an empty list, and deleteOne drops one index,
 * each notifying the RecyclerView. Callers use getOneData to map a clicked position back to its
 * record.
 */
package com.td.android.dzta.ta.activity.ta.myfkjy.adapter;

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

public class TaMyFkJyListActivityAdapter extends RecyclerView.Adapter<TaMyFkJyListActivityAdapter.ViewHolder> {
    private Boolean isShow = true;
    public TaMyFkJyListActivityAdapter(Boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * The presenter calls this before appending page 1, so a refresh or new filter replaces the
     * rows instead of adding to them.
     */
    public void cleanData() {
        mData = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * 删除
     *
     * @param pos
     */
    public void deleteOne(int pos) {
        // remove(int) removes by index, and notifyItemRemoved moves later rows up one, so an item
        // at pos 5 becomes pos 4.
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
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.mTitle.setText(mData.get(position).getReason());
        holder.mTah.setText(mData.get(position).getProposal_no());
        holder.mJc.setText(mData.get(position).getCircles() + mData.get(position).getTime());
        holder.mTime.setText(mData.get(position).getCreate_date());
        holder.mStatus.setText(mData.get(position).getStatus_name());
        // isEmpty is true for null as well as "". Both branches set visibility because holders are
        // recycled, and a tag shown for one row would otherwise stay visible on a row without one.
        if (TextUtils.isEmpty(mData.get(position).getRecommend_type())) {
            holder.mType.setVisibility(View.GONE);
        } else {
            holder.mType.setVisibility(View.VISIBLE);
            holder.mType.setText(mData.get(position).getRecommend_type());
            // Fully opaque ARGB color literal, applied together with the tag background.
            holder.mType.setTextColor(0xff49cf6c);
            holder.mType.setBackgroundResource(R.drawable.ta_list_tjta);
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while mData is still null, before the first update or cleanData.
        return mData == null ? 0 : mData.size();
    }

    List<TaListModel.DataDTO> mData;

    public TaListModel.DataDTO getOneData(int pos) {
        return mData.get(pos);
    }

    /**
     * Appends to the existing rows, so 15 held plus a 15-item page gives 30. A null page returns
     * early, but mData is still non-null afterwards.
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

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mType, mTitle, mJc, mStatus, mTah, mTime;

        View view;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            mType = itemView.findViewById(R.id.type);
            mTitle = itemView.findViewById(R.id.title);
            mJc = itemView.findViewById(R.id.jc);
            mStatus = itemView.findViewById(R.id.status);
            mTah = itemView.findViewById(R.id.tah);
            mTime = itemView.findViewById(R.id.timeTv);
        }
    }
}
