/*
 * Operations a create-screen presenter offers its activity: fetching user details and two pick
 * lists, submitting the form, binding click handlers onto widgets the activity passes in, and
 * handling activity results. The activity owns the widgets; the presenter attaches listeners and
 * writes into them.
 */
package com.td.android.dzta.ta.activity.ta.create.presenter;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface ITaCreateActivityPresenter {

    public void getUserInfo(String userId);

    public void getJcList();

    public void getLyList();

    public void submitData();

    public void initAttachList(SwipeRecyclerView recyclerView);

    public void clickChoiceFile(TextView choiceTV);

    public void clickChoiceUser(RelativeLayout choiceRL, TextView user_tv);

    public void clickJc(LinearLayout ll, TextView jc_tv);

    public void clickLy(LinearLayout ll, TextView ly_tv);

    public void clickChoiceFyr(RelativeLayout choiceRL, TextView user_tv);

    /**
     * The activity forwards its results here, including those from pickers the presenter itself
     * started.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    public void changeActionBarStyle(TextView back_tv, ImageView back_iv, TextView title_tv, TextView right_tv, ImageView right_iv);

    public void autoTempClick(TextView choiceTV, EditText editText);

}
