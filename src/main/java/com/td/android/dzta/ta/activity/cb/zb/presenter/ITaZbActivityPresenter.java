/*
 * Contract for the proposal-transfer form presenter. Each click method binds a form item to a
 * picker and stores the choice, getJcList loads session options, onActivityResult receives picked
 * files for upload, and submitData sends the collected fields.
 */
package com.td.android.dzta.ta.activity.cb.zb.presenter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface ITaZbActivityPresenter {

    void clickChoiceFile(TextView textView);

    void initAttachList(SwipeRecyclerView mAttachList);

    void changeActionBarStyle(TextView leftBtn, ImageView backIV, TextView title, TextView rightBtn, ImageView rightIV);

    void submitData();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void getJcList();

    void clickChoiceUser(RelativeLayout tazItem, TextView tazTv);

    void clickChoiceDate(RelativeLayout bjsjItem, TextView bjsjTv);

    void clickZbdwItem(RelativeLayout zbdwItem, TextView zbdwTv);

    void clickXbdwItem(RelativeLayout xbdwItem, TextView xbdwTv);

    void clickJc(LinearLayout itemLl, TextView jcTv);
}
