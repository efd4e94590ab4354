/*
 * RecyclerView adapter that lists a reply's attachments. Each row shows the file name, a label
 * followed by the suffix, and a thumbnail chosen from the end of the name. Images are loaded with
 * Glide from the base URL plus the item path, while Word, PDF, spreadsheet and mp4 files get fixed
 * icons. Items are only ever added, through upDate, and the click handler reads the tapped item
 * with getOne.
 */
package com.td.android.dzta.ta.activity.ta.info.son.reply.adapter;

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

public class CbdwReplyFragmentAdapter extends RecyclerView.Adapter<CbdwReplyFragmentAdapter.ViewHolder> {
    private Context context;

    /**
     * Holds the three views of item_file, so each bind reuses them instead of searching the layout
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView mImage;
        TextView mName;
        TextView mTime;

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            mImage = (ImageView) itemView.findViewById(R.id.image);
            mName = (TextView) itemView.findViewById(R.id.name);
            mTime = (TextView) itemView.findViewById(R.id.time);
        }
    }

    /**
     * Append-only: nothing in this class removes or clears items.
     */
    private ArrayList<TaInfoModel.ReplyDataDTO.AttachListDTO> mData;


    public CbdwReplyFragmentAdapter(Context mContext) {
        mData = new ArrayList<>();
        context = mContext;
    }

    public void upDate(List<TaInfoModel.ReplyDataDTO.AttachListDTO> attach_list) {
        // Adds to the items already held rather than replacing them, so calling it twice with the
        // same list shows every attachment twice. Passing a null list makes ArrayList.addAll throw
        // a NullPointerException.
        mData.addAll(attach_list);
        // Rebinds every row, because the class does not track which positions were added.
        notifyDataSetChanged();
    }

    public TaInfoModel.ReplyDataDTO.AttachListDTO getOne(int position) {
        // The position must be between 0 and size minus 1, or ArrayList throws an
        // IndexOutOfBoundsException.
        return mData.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The suffix is appended to a fixed label; a null suffix is printed as "null".
        holder.mTime.setText("文件类型" + mData.get(position).getSuffix());
        holder.mName.setText(mData.get(position).getAttach_name());
        // The branches test the end of the attachment name, not getSuffix, and the test is
        // case-sensitive, so "a.JPG" matches no branch and falls through to the else branch. "doc"
        // is tested before "docx", but "x.docx" does not end in "doc", so it still reaches the
        // docx branch.
        if (mData.get(position).getAttach_name().endsWith("jpeg")) {
            // Same URL rule for jpeg, png and jpg: the base URL from TaNetUrl, followed by the
            // item path.
            Glide.with(context).load(new TaNetUrl().getBASEDURL() + mData.get(position).getPath()).into(holder.mImage);
        } else if (mData.get(position).getAttach_name().endsWith("png")) {
            Glide.with(context).load(new TaNetUrl().getBASEDURL() + mData.get(position).getPath()).into(holder.mImage);
        } else if (mData.get(position).getAttach_name().endsWith("jpg")) {
            Glide.with(context).load(new TaNetUrl().getBASEDURL() + mData.get(position).getPath()).into(holder.mImage);
        } else if (mData.get(position).getAttach_name().endsWith("doc")) {
            Glide.with(context).load(R.mipmap.w).into(holder.mImage);
        } else if (mData.get(position).getAttach_name().endsWith("docx")) {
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
            // A name matching none of these suffixes clears what a recycled mImage showed.
            Glide.with(context).clear(holder.mImage);
        }

    }

    @Override
    public int getItemCount() {
        // mData is set in the constructor and never reassigned, so in practice this returns the
        // list size.
        return this.mData == null ? 0 : this.mData.size();
    }

    @Override
    public long getItemId(int position) {
        // An item's id equals its position; because items are only appended, an existing item
        // keeps its id.
        return position;
    }

}
