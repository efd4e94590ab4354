/*
 * Screen that reads a taId extra, passes it to a presenter, and lets that presenter run the
 * attachment list, the file choice button and the action bar. The activity only finds views,
 * forwards onActivityResult and exposes the blgcnr text field through IGcCreateActivityView.
 */
package com.td.android.dzta.ta.activity.gc.create.view;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.gc.create.presenter.GcCreateActivityPresenterImpl;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class GcCreateActivity extends BasedActivity implements IGcCreateActivityView {

    private SwipeRecyclerView mAttachLL;
    private EditText mBlgcnr;
    private TextView mChoiceAttach;
    private GcCreateActivityPresenterImpl presenter;
    /**
     * Replaced by the taId extra in onBasedCreate; getStringExtra returns null when that extra is
     * absent, so this empty default does not survive.
     */
    private String taID = "";


    @Override
    public void onBasedCreate() {
        taID = getIntent().getStringExtra("taId");
        presenter = new GcCreateActivityPresenterImpl(this,taID);
        // Uses the views assigned in initView, so this assumes initView has already run; otherwise
        // the presenter receives null views.
        presenter.initAttachList(mAttachLL);
        presenter.clickChoiceFile(mChoiceAttach);
    }

    @Override
    public void initView() {
        setView(R.layout.activity_ta_gc_create);

        mBlgcnr = (EditText) findViewById(R.id.blgcnr);
        mChoiceAttach = (TextView) findViewById(R.id.choiceAttach);
        mAttachLL = (SwipeRecyclerView) findViewById(R.id.attachLL);
    }

    @Override
    public void changeActionBarStyle(TextView leftTV, ImageView backIV, TextView titleTV, TextView rightTV, ImageView rightIV) {
        // The presenter is created in onBasedCreate, so this works only after that method has run.
        presenter.changeActionBarStyle(leftTV,backIV,titleTV,
                rightTV,rightIV);
    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded unfiltered, so matching the requestCode is left to the
        // presenter.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public EditText getBlgcEt() {
        return mBlgcnr;
    }
}
