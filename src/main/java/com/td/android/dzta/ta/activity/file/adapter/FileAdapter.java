/*
 * RecyclerView adapter for the local file list. Each row shows the file name, an icon, and a short
 * type tag chosen from the name's suffix. The presenter controls the contents through addDatas,
 * cleanData and removeOneData, and looks up items by position for open and delete. jpg and png
 * rows load the file itself through Glide as a thumbnail. Other recognised suffixes use fixed
 * mipmap icons.
 */
package com.td.android.dzta.ta.activity.file.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.td.android.baselib.utils.LogUtils;
import com.td.android.dzta.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {

    /**
     * Backs the rows. Created empty in the constructor and never reassigned here.
     */
    private List<File> datas;
    private Context context;

    public FileAdapter(Context context) {
        this.context = context;
        datas = new ArrayList<>();
    }

    public void addDatas(List<File> list) {
        // A null or empty list is ignored and no refresh is triggered.
        if (list != null && list.size() != 0) {
            datas.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void cleanData() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<File> getAllData() {
        return datas;
    }

    public void removeOneData(int position) {
        // Only the removed row is animated out, and later rows shift up by one. Throws
        // IndexOutOfBoundsException for a position outside the list.
        datas.remove(position);
        notifyItemRangeRemoved(position, 1);
    }

    public File getOneData(int position) {
        return datas.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_file, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.mName.setText(datas.get(i).getName());
        String[] nameParts = datas.get(i).getName().split(".");
        LogUtils.e("开始分割名字" + nameParts.length);
        LogUtils.e("开始分割名字" + nameParts.toString());
        LogUtils.e(nameParts.toString());

        // Suffixes are checked in this order, so the first match decides. For example,
        // "report.docx" ends with "docx" and gets the doc icon and the tag "doc". A name that
        // matches no branch has neither its icon nor its tag set in this method.
        if (datas.get(i).getName().endsWith("docx") || datas.get(i).getName().endsWith("doc")) {
            viewHolder.mImage.setImageResource(R.mipmap.doc);
            viewHolder.mTime.setText("doc");
        } else if (datas.get(i).getName().endsWith("3gp") || datas.get(i).getName().endsWith("mp4")
                || datas.get(i).getName().endsWith("mp3")) {
            viewHolder.mImage.setImageResource(R.mipmap.avi);
            viewHolder.mTime.setText("avi");
        } else if (datas.get(i).getName().endsWith("ppt")) {
            viewHolder.mImage.setImageResource(R.mipmap.ppt);
            viewHolder.mTime.setText("ppt");
        } else if (datas.get(i).getName().endsWith("xls") || datas.get(i).getName().endsWith("xlsx")) {
            viewHolder.mImage.setImageResource(R.mipmap.xls);
            viewHolder.mTime.setText("xls");
        } else if (datas.get(i).getName().endsWith("jpg") || datas.get(i).getName().endsWith("png")) {
            // Glide receives the File itself, so the image is decoded from disk for the thumbnail.
            Glide.with(context).load(datas.get(i)).into(viewHolder.mImage);
            viewHolder.mTime.setText("image");
        }
        LogUtils.e("holder = " + viewHolder);
    }

    @Override
    public int getItemCount() {
        return (null == datas ? 0 : datas.size());
    }


    /**
     * Caches the image, name and tag views from item_file for one row. The field mTime holds the
     * type tag text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImage;
        TextView mName;
        TextView mTime;

        ViewHolder(View view) {
            super(view);
            mImage = (ImageView) view.findViewById(R.id.image);
            mName = (TextView) view.findViewById(R.id.name);
            mTime = (TextView) view.findViewById(R.id.time);
        }
    }
}
