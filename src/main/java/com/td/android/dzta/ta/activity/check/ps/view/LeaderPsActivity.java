/*
 * Activity where a leader enters an instruction for a proposal. It reads the proposal id and any
 * existing text from the intent, prefills the editor with that text, and passes submission and
 * action bar handling to LeaderPsActivityPresenterImpl. It implements ILeaderPsActivityView so the
 * presenter can read the field.
 */
package com.td.android.dzta.ta.activity.check.ps.view;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.check.ps.presenter.LeaderPsActivityPresenterImpl;

//领导批示
public class LeaderPsActivity extends BasedActivity implements ILeaderPsActivityView {
    private LeaderPsActivityPresenterImpl presenter;
    private EditText mContent;
    private String taID = "";
    private String content = "";

    @Override
    public void onBasedCreate() {
        // The taId extra carries the proposal id; if it is missing, taID becomes null and is
        // passed to the presenter as is.
        taID = getIntent().getStringExtra("taId");
        content = getIntent().getStringExtra("content");
        presenter = new LeaderPsActivityPresenterImpl(this, taID);
        // mContent comes from initView, so initView must run before this method.
        mContent.setText(content);
    }

    @Override
    public void initView() {
        setView(R.layout.activity_ta_leader_ps);
        mContent = findViewById(R.id.content);
    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public void changeActionBarStyle(TextView leftTv, ImageView backBtn, TextView titleTv, TextView rightTv, ImageView rightBtn) {
        presenter.changeActionBarStyle(leftTv, backBtn, titleTv, rightTv, rightBtn);
    }

    @Override
    public EditText getPsContent() {
        // Returns the live field, not a copy of its text, so the presenter reads what is in it at
        // submit time.
        return mContent;
    }
}
