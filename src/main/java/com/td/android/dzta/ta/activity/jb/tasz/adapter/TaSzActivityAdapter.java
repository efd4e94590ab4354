/*
 * RecyclerView adapter that renders a list of records. Each row shows a title, a number, a
 * combined circles/time label, a creation date, a status and an optional recommendation badge. The
 * backing list starts null and is created on the first update. update appends pages, cleanData
 * empties the list, and deleteOne removes a single row with animation. getOneData lets callers
 * read the record behind a clicked position.
 */
package com.td.android.dzta.ta.activity.jb.tasz.adapter;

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

public class TaSzActivityAdapter extends RecyclerView.Adapter<TaSzActivityAdapter.ViewHolder> {
    /**
     * Null until update or cleanData runs. getItemCount treats null as empty, but getOneData and
     * deleteOne need the list to exist.
     */
    List<TaListModel.DataDTO> mData;
    private Boolean isShow= true;
    public TaSzActivityAdapter(Boolean isShow){
        this.isShow=isShow;
    }

    public void cleanData() {
        mData=new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Position must be within 0..size-1. notifyItemRemoved animates the single removal instead of
     * redrawing every row.
     */
    public void deleteOne(int position){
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
        // Circles and time are concatenated with no separator, so "A" and "B" show as "AB".
        holder.mJc.setText(mData.get(position).getCircles()+mData.get(position).getTime());
        holder.mTime.setText(mData.get(position).getCreate_date());
        holder.mStatus.setText(mData.get(position).getStatus_name());


        // Rows are recycled, so both branches set visibility. Otherwise a badge shown for one
        // record could remain on another row, or a hidden one stay hidden.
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
        return mData==null?0:mData.size();
    }

    public TaListModel.DataDTO getOneData(int position) {
        return mData.get(position);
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
            mType=view.findViewById(R.id.type);
            mTitle=view.findViewById(R.id.title);
            mJc=view.findViewById(R.id.jc);
            mStatus=view.findViewById(R.id.status);
            mTah=view.findViewById(R.id.tah);
            mTime=view.findViewById(R.id.timeTv);
        }
    }

    /**
     * Appends rather than replaces, so callers clear the list first when reloading from page one.
     * A null list still creates the backing list but triggers no redraw.
     */
    public void update(List<TaListModel.DataDTO> list) {
        if(mData==null){
            mData=new ArrayList<>();
        }

        if(list==null) {
            return;
        }

        mData.addAll(list);

        notifyDataSetChanged();
    }



}
