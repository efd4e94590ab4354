/*
 * Lists a record's attachments in a RecyclerView, one row per item, each showing its name, a
 * file-type label and a thumbnail. The presenter fills the rows through upDate and reads a tapped
 * row back through getOne. onBindViewHolder picks either a remote preview or a bundled icon from
 * the ending of the name, and loads it with Glide using the stored context.
 */
package com.td.android.dzta.ta.activity.ta.info.son.content.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.TaNetUrl;
import com.td.android.dzta.net.ta.model.TaInfoModel;

import java.util.ArrayList;
import java.util.List;

public class TaInfoFileAdapter extends RecyclerView.Adapter<TaInfoFileAdapter.ViewHolder> {

    /**
     * Owned by the adapter and never reassigned; upDate copies items in, so later edits to the
     * caller's list show only after the next upDate.
     */
    private ArrayList<TaInfoModel.DataDTO.AttachListDTO> mData = new ArrayList<>();
    private Context context;

    public TaInfoFileAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the current rows with the given list.
     */
    public void upDate(List<TaInfoModel.DataDTO.AttachListDTO> list) {
        mData.clear();
        mData.addAll(list);
        // Rebinds every visible row, since a full replacement has no finer change to report.
        notifyDataSetChanged();
    }

    /**
     * The presenter's click handler calls this; the position must lie between 0 and size minus 1,
     * or ArrayList throws IndexOutOfBoundsException.
     */
    public TaInfoModel.DataDTO.AttachListDTO getOne(int position) {
        return mData.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the layout params from item_file apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Recycled holders get a new image from a branch below, or none.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The mTime view carries the type label, e.g. suffix pdf shows 文件类型pdf.
        holder.mTime.setText("文件类型" + mData.get(position).getSuffix());
        holder.mName.setText(mData.get(position).getAttach_name());
        // Checks are case-sensitive suffix tests on the attachment name. Image types load a
        // preview from the base URL plus the path; other known types load a bundled icon. A name
        // matching none clears the image.
        if (mData.get(position).getAttach_name().endsWith("jpeg")) {
            // The path is appended to the base URL with no separator inserted, so it must fit onto
            // the base as it stands.
            Glide.with(context).load(new TaNetUrl().getBASEDURL() + mData.get(position).getPath()).into(holder.mImage);
        } else if (mData.get(position).getAttach_name().endsWith("png")) {
            Glide.with(context).load(new TaNetUrl().getBASEDURL() + mData.get(position).getPath()).into(holder.mImage);
        } else if (mData.get(position).getAttach_name().endsWith("jpg")) {
            Glide.with(context).load(new TaNetUrl().getBASEDURL() + mData.get(position).getPath()).into(holder.mImage);
        } else if (mData.get(position).getAttach_name().endsWith("doc")) {
            Glide.with(context).load(R.mipmap.w).into(holder.mImage);
        } else if (mData.get(position).getAttach_name().endsWith("docx")) {
            // A name like a.docx fails the doc test above, because it ends in docx, and lands
            // here; xlsx works the same way.
            Glide.with(context).load(R.mipmap.w).into(holder.mImage);
        } else if (mData.get(position).getAttach_name().endsWith("pdf")) {
            Glide.with(context).load(R.mipmap.p).into(holder.mImage);
        } else if (mData.get(position).getAttach_name().endsWith("xls")) {
            Glide.with(context).load(R.mipmap.s).into(holder.mImage);
        } else if (mData.get(position).getAttach_name().endsWith("xlsx")) {
            Glide.with(context).load(R.mipmap.s).into(holder.mImage);
        } else if (mData.get(position).getAttach_name().endsWith("mp4")) {
            Glide.with(context).load(R.mipmap.movie).into(holder.mImage);
        } else {
            // Clearing also cancels any load still running from the row this holder showed before.
            Glide.with(context).clear(holder.mImage);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows the row slot rather than the attachment.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView mImage;
        TextView mName;
        TextView mTime;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            mImage = view.findViewById(R.id.image);
            mName = view.findViewById(R.id.name);
            mTime = view.findViewById(R.id.time);
        }
    }
}
