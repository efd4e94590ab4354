/*
 * Backs a RecyclerView of uploaded-file records, showing each record's name, a suffix label and a
 * thumbnail. The thumbnail is either the remote image or a fixed icon for the document type.
 * Callers add records with upDate, read one with getOne, remove one with deleteOne, and collect
 * every record id with getAttachId to send with a form. The list lives only in mData, and both
 * adding and deleting notify the RecyclerView so the rows stay in step with it.
 */
package com.td.android.dzta.ta.activity.cb.hf.create.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.TaNetUrl;
import com.td.android.dzta.net.ta.model.UpFileModel;

import java.util.ArrayList;
import java.util.List;

public class TaHfActivityFileAdapter extends RecyclerView.Adapter<TaHfActivityFileAdapter.ViewHolder> {

    private Context context;

    public TaHfActivityFileAdapter(Context context) {
        this.context=context;
    }

    /**
     * Starts empty and changes only through upDate and deleteOne. Positions index into it
     * directly, so an out-of-range position throws IndexOutOfBoundsException.
     */
    private ArrayList<UpFileModel.DataDTO> mData=new ArrayList<>();

    public void deleteOne(int position){
        mData.remove(position);
        //用这个，删除的时候有动画
        notifyItemRemoved(position);
    }

    /**
     * Appends rather than replaces, so records from repeated uploads build up.
     * notifyDataSetChanged redraws every row.
     */
    public void upDate(List<UpFileModel.DataDTO> models){
        mData.addAll(models);
        notifyDataSetChanged();
    }

    public UpFileModel.DataDTO getOne(int position){
        return mData.get(position);
    }

    /**
     * Puts a comma after every id, trailing one included: ids 12 and 15 give "12,15,". With no
     * records, nothing is appended. Each record is also logged at error level.
     */
    public String getAttachId(){
        String attachIds="";
        for (UpFileModel.DataDTO datum : mData) {
            attachIds=attachIds+(datum.getId())+",";
            LogUtils.e(datum.toString());
        }
        return attachIds;
    }

    @NonNull
    @Override
    public TaHfActivityFileAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
        return new ViewHolder(view);
    }

    private ViewHolder holder;

    @Override
    public void onBindViewHolder(@NonNull TaHfActivityFileAdapter.ViewHolder holder, int position) {
        // The suffix label goes into the view held as mTime.
        holder.mTime.setText("文件类型"+mData.get(position).getSuffix());
        holder.mName.setText(mData.get(position).getName());
        // Matching uses endsWith on the suffix, so "docx" falls through the "doc" test to its own
        // branch. Image types load from base URL plus the item's relative url. A suffix matching
        // no branch clears mImage, and a null suffix throws.
        if (mData.get(position).getSuffix().endsWith("jpeg")){
            Glide.with(context).load(new TaNetUrl().getBASEDURL()+mData.get(position).getUrl()).into(holder.mImage);
        }else
        if (mData.get(position).getSuffix().endsWith("png")){
            Glide.with(context).load(new TaNetUrl().getBASEDURL()+mData.get(position).getUrl()).into(holder.mImage);
        }else if (mData.get(position).getSuffix().endsWith("jpg")){
            Glide.with(context).load(new TaNetUrl().getBASEDURL()+mData.get(position).getUrl()).into(holder.mImage);
        }else if (mData.get(position).getSuffix().endsWith("doc")){
            Glide.with(context).load(R.mipmap.w).into(holder.mImage);
        }else if (mData.get(position).getSuffix().endsWith("docx")){
            Glide.with(context).load(R.mipmap.w).into(holder.mImage);
        }else if (mData.get(position).getSuffix().endsWith("pdf")){
            Glide.with(context).load(R.mipmap.p).into(holder.mImage);
        }else if (mData.get(position).getSuffix().endsWith("xls")){
            Glide.with(context).load(R.mipmap.s).into(holder.mImage);
        }else if (mData.get(position).getSuffix().endsWith("xlsx")){
            Glide.with(context).load(R.mipmap.s).into(holder.mImage);
        }else if (mData.get(position).getSuffix().endsWith("mp4")){
            Glide.with(context).load(R.mipmap.movie).into(holder.mImage);
        }else {
            Glide.with(context).clear(holder.mImage);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Uses the position itself as the row id.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Caches the row's views so binding does not repeat findViewById. mTime shows the file-type
     * label, not a time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView mImage;
        TextView mName;
        TextView mTime;

        ViewHolder(View itemview) {
            super(itemview);
            view = itemview;
            mImage = itemview.findViewById(R.id.image);
            mName = itemview.findViewById(R.id.name);
            mTime = itemview.findViewById(R.id.time);
        }
    }
}
