/*
 * Contract for the screen that adds a handling-progress entry: action-bar setup, attachment list
 * wiring, file picking whose results arrive through onActivityResult, and submission.
 */
package com.td.android.dzta.ta.activity.gc.create.presenter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 新增办理过程页面的presenter
 */
public interface IGcCreateActivityPresenter {
    void changeActionBarStyle(TextView leftTV, ImageView backIV, TextView titleTV, TextView rightTV, ImageView rightIV);

    void initAttachList(SwipeRecyclerView mList);

    void clickChoiceFile(TextView view);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void submitData();
}
