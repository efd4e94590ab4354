/*
 * Declares what the reply-creation screen asks of its presenter: wiring the attachment list, file
 * picker, two person rows and a category row to their views, loading the reply info, submitting
 * the form, handling activity results and setting up the action bar.
 */
package com.td.android.dzta.ta.activity.cb.hf.create.presenter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface ITaHfCreateActivityPresenter {
    void initAttachList(SwipeRecyclerView mList);

    void clickChoiceFile(TextView choiceFileTv);

    void clickDwjksItem(RelativeLayout dwjks, TextView dwjksTv);

    void clickBlfzrItem(RelativeLayout blfzr, TextView blfzrTv);

    void clickFwlxItem(RelativeLayout fwlx, TextView fwlxTv);

    void getData();

    void submitData();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void changeActionBarStyle(TextView mLeftText, ImageView mBackIV, TextView mTitleTV, TextView mRightText, ImageView mMoreIV);
}
