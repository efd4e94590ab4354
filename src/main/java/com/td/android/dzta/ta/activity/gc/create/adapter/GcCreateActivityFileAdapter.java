/*
 * Holds the attachments of a new handling-progress entry for a RecyclerView. upDate appends
 * entries in batches, deleteOne removes one at a time, getOne reads by position, and getAttachId
 * flattens them into the id string sent on submit. Each row shows the name, the suffix as a file
 * type, and either a preview loaded through Glide or a fixed icon picked from the suffix.
 */
package com.td.android.dzta.ta.activity.gc.create.adapter;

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

/**
 * 新增办理进度附件列表adapter
 */
public class GcCreateActivityFileAdapter extends RecyclerView.Adapter<GcCreateActivityFileAdapter.ViewHolder> {
    private ViewHolder holder;
    private ArrayList<UpFileModel.DataDTO> mData = new ArrayList<UpFileModel.DataDTO>();
    private Context context;//上下文

    public GcCreateActivityFileAdapter(Context context) {
        this.context = context;
    }

    /**
     * notifyItemRemoved lets the list animate only the removed row instead of rebinding every row,
     * and later rows shift up one position; a position outside 0..size-1 throws from ArrayList.
     */
    public void deleteOne(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * New entries go after the existing ones, so repeated uploads accumulate, and
     * notifyDataSetChanged redraws every row.
     */
    public void upDate(List<UpFileModel.DataDTO> newFileList) {
        mData.addAll(newFileList);
        notifyDataSetChanged();
    }

    public UpFileModel.DataDTO getOne(int position) {
        return mData.get(position);
    }

    /**
     * Adds a comma after each id, so ids 5 and 7 give "5,7," and an empty list gives an empty
     * string; each entry is also logged.
     */
    public String getAttachId() {
        String attachId = "";
        for (UpFileModel.DataDTO item : mData) {
            attachId += item.getId() + ",";
            LogUtils.e(item.toString());

        }
        return attachId;
    }

    /**
     * onCreateViewHolder()，
     * 用于初始化ViewHolder，
     * 每一个ViewHolder对应一个Item的布局，
     * 在onCreateViewHolder()中用LayoutInflater的inflate()方法，
     * 将Item布局加载进来，然后用这个布局构造一个ViewHolder实例，并返回。
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * onBindViewHolder()，
     * 用于对Item的数据赋值，是通过ViewHolder与内容绑定的方法。
     * position是指当前Item的位置；使用holder即前面定义的ViewHolder实例获取内容的实例，进行赋值。
     */
    @Override
    public void onBindViewHolder(@NonNull GcCreateActivityFileAdapter.ViewHolder holder, int position) {
        // The label is the prefix followed directly by the suffix, so suffix "pdf" shows
        // "文件类型pdf".
        holder.mTime.setText("文件类型" + mData.get(position).getSuffix());
        holder.mName.setText(mData.get(position).getName());

        // Image suffixes load a preview from the base URL plus the file path; the other listed
        // suffixes get a fixed icon, and any other suffix clears the image.
        if (mData.get(position).getSuffix().endsWith("jpeg")) {
            // The preview address is the TaNetUrl base URL followed directly by the entry's url,
            // with nothing inserted between them.
            Glide.with(context).load(new TaNetUrl().getBASEDURL() + mData.get(position).getUrl()).into(holder.mImage);
        } else if (mData.get(position).getSuffix().endsWith("png")) {
            Glide.with(context).load(new TaNetUrl().getBASEDURL() + mData.get(position).getUrl()).into(holder.mImage);
        } else if (mData.get(position).getSuffix().endsWith("jpg")) {
            Glide.with(context).load(new TaNetUrl().getBASEDURL() + mData.get(position).getUrl()).into(holder.mImage);
        } else if (mData.get(position).getSuffix().endsWith("doc")) {
            Glide.with(context).load(R.mipmap.w).into(holder.mImage);
        } else if (mData.get(position).getSuffix().endsWith("docx")) {
            Glide.with(context).load(R.mipmap.w).into(holder.mImage);
        } else if (mData.get(position).getSuffix().endsWith("pdf")) {
            Glide.with(context).load(R.mipmap.p).into(holder.mImage);
        } else if (mData.get(position).getSuffix().endsWith("xls")) {
            Glide.with(context).load(R.mipmap.s).into(holder.mImage);
        } else if (mData.get(position).getSuffix().endsWith("xlsx")) {
            Glide.with(context).load(R.mipmap.s).into(holder.mImage);
        } else if (mData.get(position).getSuffix().endsWith("mp4")) {
            Glide.with(context).load(R.mipmap.movie).into(holder.mImage);
        } else {
            // Holders are recycled, so without this a row with an unlisted suffix, such as zip,
            // would keep the image of the row bound to it before.
            Glide.with(context).clear(holder.mImage);
        }

    }

    /**
     * 返回需要显示Item的数量。
     */
    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so after deleteOne every later row's id changes by one.
        return position;
    }

    /**
     * 创建ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * view keeps the whole inflated row, and the three child views are looked up once here so
         * binding does not repeat findViewById.
         */
        View view;
        ImageView mImage;//图片
        TextView mName;//名称
        TextView mTime;//类型

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            mImage = itemView.findViewById(R.id.image);
            mName = itemView.findViewById(R.id.name);
            mTime = itemView.findViewById(R.id.time);
        }
    }
}
