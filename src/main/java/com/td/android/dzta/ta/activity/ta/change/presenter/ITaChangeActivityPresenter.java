/*
 * Contract for the change screen's presenter. It covers loading existing data and the attachment
 * list, and taking forwarded activity results. Pickers write the chosen fyr, user, file, jc or ly
 * into the given views, backed by getJcList, getLyList and getUserInfo. The rest handles template
 * text, submitting and the action bar.
 */
package com.td.android.dzta.ta.activity.ta.change.presenter;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface ITaChangeActivityPresenter {

    void getData();
    void initAttachList(SwipeRecyclerView swipeRecyclerView);
    /**
     * Takes the host Activity's arguments unchanged, so the screen must forward its own result
     * callback here.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void clickChoiceFyr(RelativeLayout fyrLayout, TextView fyrName);
    void clickChoiceUser(RelativeLayout tazLayout, TextView tazName);
    void clickChoiceFile(TextView choiceTv);
    void clickJc(LinearLayout jcLayout, TextView tvJc);
    void clickLy(LinearLayout lyLayout, TextView tvLy);
    void getJcList();
    void getLyList();
    void getUserInfo(String userId);
    void submitData();
    void autoTempClick(TextView tvTemp, EditText editText);
    void changeActionBarStyle(TextView left, ImageView back, TextView title, TextView right, ImageView filter);

}
