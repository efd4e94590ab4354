/*
 * Holds uploaded file records for a RecyclerView and renders each one as a name, a type label and
 * a thumbnail chosen by file suffix. Records are added through upDate and removed through
 * deleteOne, and getAttachId joins the ids of whatever remains into one string.
 */
package com.td.android.dzta.ta.activity.ta.adapter;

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

public class TaCreateActivityFileAdapter
    extends RecyclerView.Adapter<TaCreateActivityFileAdapter.ViewHolder> {
  private Context context;
  private ArrayList<UpFileModel.DataDTO> mData = new ArrayList<>();

  public TaCreateActivityFileAdapter(Context context) {
    this.context = context;
  }

  /**
   * Position must lie within 0..size-1, or ArrayList throws IndexOutOfBoundsException.
   * notifyItemRemoved updates only that row instead of rebinding everything.
   */
  public void deleteOne(int position) {
    mData.remove(position);
    notifyItemRemoved(position);
  }

  /**
   * Appends to the existing records rather than replacing them, then rebinds the whole list.
   */
  public void upDate(List<UpFileModel.DataDTO> data) {
    this.mData.addAll(data);
    notifyDataSetChanged();
  }

  public UpFileModel.DataDTO getOne(int position) {
    return mData.get(position);
  }

  /**
   * Each id is followed by a comma, so ids 3 and 7 give "3,7," and an empty list gives an empty
   * string. Every record is also logged at error level.
   */
  public String getAttachId() {
    String attachId = "";
    for (UpFileModel.DataDTO dataDTO : mData) {
      attachId = attachId + dataDTO.getId() + ",";
      LogUtils.e(dataDTO.toString());
    }
    return attachId;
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

  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_file, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // The label is a fixed Chinese prefix meaning file type, followed by the raw suffix.
    holder.mTime.setText("文件类型" + mData.get(position).getSuffix());
    holder.mName.setText(mData.get(position).getName());
    // Suffix checks run in order. jpeg, png and jpg load the file itself from the server base URL
    // plus the record's url. doc and docx share one bundled mipmap, pdf uses another, xls and xlsx
    // a third, and mp4 the movie mipmap. Any other suffix loads nothing, so the ImageView keeps
    // whatever it last showed, and a null suffix throws NullPointerException.
    if (mData.get(position).getSuffix().endsWith("jpeg")) {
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
    }
  }

  @Override
  public int getItemCount() {
    return mData == null ? 0 : mData.size();
  }

  @Override
  public long getItemId(int position) {
    return position;
  }
}
