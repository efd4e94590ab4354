/*
 * RecyclerView adapter that shows proposal rows built from TaListModel.DataDTO items. update
 * appends a batch of items, cleanData empties the list, and deleteOne removes a single row; each
 * notifies the RecyclerView so it redraws. onBindViewHolder fills a row's title, number, combined
 * session text, creation date and status, plus an optional recommendation badge. getOneData
 * returns the item at a position.
 */
package com.td.android.dzta.ta.activity.cb.yb.adapter;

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

public class TaYbListActivityAdapter extends RecyclerView.Adapter<TaYbListActivityAdapter.ViewHolder> {

    private Boolean isShow = true;

    public TaYbListActivityAdapter(Boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * Replaces the list with a new empty one rather than clearing the old one, then redraws every
     * row.
     */
    public void cleanData(){
        mData = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * pos must be a valid index, or remove throws. notifyItemRemoved updates only that row, so
     * later rows shift up by one.
     */
    public void deleteOne(int pos){
        mData.remove(pos);
        notifyItemRemoved(pos);
    }


    /**
     * Stays null until update or cleanData runs; getItemCount treats null as zero rows.
     */
    List<TaListModel.DataDTO> mData;
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ta_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTitle.setText(mData.get(position).getReason());
        holder.mTah.setText(mData.get(position).getProposal_no());
        // The circles and time values are joined with no separator; for example "5" and "届" show
        // as "5届".
        holder.mJc.setText(mData.get(position).getCircles() + mData.get(position).getTime());
        holder.mTime.setText(mData.get(position).getCreate_date());
        holder.mStatus.setText(mData.get(position).getStatus_name());




        // Both branches set visibility because views are recycled: a holder that showed a badge
        // for one item must hide it for an item with a null or empty recommendation type.
        if(TextUtils.isEmpty(mData.get(position).getRecommend_type())){
            holder.mType.setVisibility(View.GONE);
        }else {
            holder.mType.setVisibility(View.VISIBLE);
            holder.mType.setText(mData.get(position).getRecommend_type());
            // The colour is a packed ARGB int, opaque because its alpha byte is FF.
            holder.mType.setTextColor(0xFF49CF6C);
            holder.mType.setBackgroundResource(R.drawable.ta_list_tjta);
        }

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * No bounds check; the position must come from a row that is currently bound.
     */
    public TaListModel.DataDTO getOneData(int position){
        return mData.get(position);
    }

    /**
     * Appends rather than replaces, so paging calls build up the list. Use cleanData first for a
     * fresh load. A null batch returns early, after making sure the list exists, with no redraw.
     */
    public void update(List<TaListModel.DataDTO> dataDTOList) {
        if(mData == null){
            mData = new ArrayList<>();
        }
        if(dataDTOList == null){
            return;
        }
        mData.addAll(dataDTOList);
        notifyDataSetChanged();
    }


    /**
     * Looks up each row's TextViews once when the holder is created, so binding does not search
     * the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle,mTime,mStatus,mType,mJc,mTah;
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

}
