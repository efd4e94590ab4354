/*
 * Binds proposal entries to rows inflated from item_ta_list, showing reason, proposal number,
 * circles with time, creation date, status and an optional recommend-type badge. update appends a
 * page of entries, cleanData empties the list before a fresh first page, and deleteOne removes a
 * single row. getOneData lets a click handler read the entry behind a tapped row.
 */
package com.td.android.dzta.ta.activity.ta.mylx.adapter;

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

/**
 * <pre>
 *     desc   : adapter
 * </pre>
 */
public class TaMyLxListActivityAdapter extends RecyclerView.Adapter<TaMyLxListActivityAdapter.ViewHolder> {
    /**
     * Null until update or cleanData first runs; getItemCount treats null as empty, but deleteOne
     * and getOneData assume the list exists.
     */
    List<TaListModel.DataDTO> mData;
    private Boolean isShow = true;

    public TaMyLxListActivityAdapter(Boolean isShow){
        this.isShow=isShow;
    }

    public void cleanData(){
        mData=new ArrayList<>();
        notifyDataSetChanged();
    }

    public void deleteOne(int pos){
        // pos must be inside the current list or remove throws; notifyItemRemoved updates just
        // that row instead of rebinding everything.
        mData.remove(pos);
        notifyItemRemoved(pos);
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
        // Circles and time are concatenated with no separator between them.
        holder.mJc.setText(mData.get(position).getCircles()+mData.get(position).getTime());
        holder.mTime.setText(mData.get(position).getCreate_date());
        holder.mStatus.setText(mData.get(position).getStatus_name());
        // A null or empty recommend type hides the badge; because rows are recycled, the else
        // branch must set the badge back to VISIBLE.
        if (TextUtils.isEmpty(mData.get(position).getRecommend_type())) {
            holder.mType.setVisibility(View.GONE);
        }else {
            holder.mType.setVisibility(View.VISIBLE);
            holder.mType.setText(mData.get(position).getRecommend_type());
            holder.mType.setTextColor(0xff49CF6C);
            holder.mType.setBackgroundResource(R.drawable.ta_list_tjta);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public TaListModel.DataDTO getOneData(int pos){
        return mData.get(pos);
    }

    /**
     * Appends rather than replaces, so callers clear first for page one; even with null data the
     * list is created, so later appends and counts work.
     */
    public void update(List<TaListModel.DataDTO> data) {
        if (mData==null){
            mData=new ArrayList<>();
        }
        if (data==null){
            return;
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        private TextView mTitle,mJc,mStatus,mTah,mType,mTime;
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
}
