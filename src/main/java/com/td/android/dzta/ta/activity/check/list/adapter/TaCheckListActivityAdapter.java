/*
 * Feeds a RecyclerView with proposal list rows. The backing list starts null, which getItemCount
 * treats as empty. update creates the list and appends each page, cleanData swaps in an empty
 * list, and deleteOne removes one row with an item-level notification. Each row shows reason,
 * number, a combined circles-and-time line, creation date, status and an optional recommendation
 * tag.
 */
package com.td.android.dzta.ta.activity.check.list.adapter;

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

public class TaCheckListActivityAdapter extends RecyclerView.Adapter<TaCheckListActivityAdapter.ViewHolder> {
    List<TaListModel.DataDTO> mData;
    private Boolean isShow = true;

    public TaCheckListActivityAdapter(Boolean isShow) {
        this.isShow = isShow;
    }
    @SuppressLint("NotifyDataSetChanged")
    public void cleanData(){
        mData = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Needs update or cleanData to have run first, and 0 <= position < getItemCount(), or remove
     * throws. Later rows shift up: deleting row 2 of 5 moves old rows 3 and 4 to 2 and 3.
     */
    public void deleteOne(int position){
        mData.remove(position);
        notifyItemRemoved(position);
    }
    @NonNull
    @Override
    public TaCheckListActivityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ta_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TaCheckListActivityAdapter.ViewHolder holder,int position) {
        holder.mTitle.setText(mData.get(position).getReason());
        holder.mTah.setText(mData.get(position).getProposal_no());
        // Circles and time are joined with no separator, so "X" and "Y" show as "XY".
        holder.mJc.setText(mData.get(position).getCircles()+mData.get(position).getTime());
        holder.mTime.setText(mData.get(position).getCreate_date());

        holder.mStatus.setText(mData.get(position).getStatus_name());
        // Both branches set visibility because holders are recycled; without this, a row with no
        // recommend type could keep a tag from an earlier row. TextUtils.isEmpty treats null and
        // "" alike.
        if(TextUtils.isEmpty(mData.get(position).getRecommend_type())){
            holder.mType.setVisibility(View.GONE);
        }else{
            holder.mType.setVisibility(View.VISIBLE);
            holder.mType.setText(mData.get(position).getRecommend_type());
            holder.mType.setTextColor(0xff49CF6C);
            holder.mType.setBackgroundResource(R.drawable.ta_list_tjta);
        }

    }

    @Override
    public int getItemCount() {
        return mData == null?0:mData.size();
    }
    public TaListModel.DataDTO getOneData(int position){
        return mData.get(position);
    }

    public void update(List<TaListModel.DataDTO> data) {
        if(mData == null){
            mData = new ArrayList<>();
        }
        // The list is created even for null input, so later deleteOne or getOneData calls find a
        // non-null list.
        if(data == null){
            return;
        }
        // Appends rather than replaces: a first page of 10 followed by a second page of 10 gives
        // 20 rows. Call cleanData first to start over.
        mData.addAll(data);
        notifyDataSetChanged();
    }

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
}
