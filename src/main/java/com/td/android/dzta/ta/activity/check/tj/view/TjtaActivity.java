/*
 * Hosts the recommendation screen and serves as its own view. initView inflates the layout and
 * looks up the type row, the type label and the reason field. onBasedCreate then reads taId from
 * the intent, creates the presenter with this activity as both context and view, wires the type
 * picker and loads the data. The presenter reaches the two text widgets through the getters below.
 */
package com.td.android.dzta.ta.activity.check.tj.view;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.check.tj.presenter.TjtaActivityPresenterImpl;

public class TjtaActivity extends BasedActivity implements ITjtaActivityView {

    private TjtaActivityPresenterImpl presenter;
    private RelativeLayout mTjlxItem;
    private TextView mTjlx;
    private EditText mTjly;
    private String taID = "";

    @Override
    public void initView() {
        setView(R.layout.activity_tjta);

        mTjlxItem = (RelativeLayout) findViewById(R.id.tjlxItem);
        mTjlx = (TextView) findViewById(R.id.tjlx);
        mTjly = (EditText) findViewById(R.id.tjly);

    }

    @Override
    public void onBasedCreate() {
        // getStringExtra returns null when the intent has no "taId" extra. That null then
        // overwrites the "" default and goes to the presenter.
        taID = getIntent().getStringExtra("taId");
        LogUtils.e("taId = " + taID);
        presenter = new TjtaActivityPresenterImpl(this, taID);
        // The picker is wired before loading starts. A tap made before the load completes is
        // covered by the presenter's null check on its list.
        presenter.clickTjlyItem(mTjlxItem, mTjlx);

        presenter.getData();
    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public void changeActionBarStyle(TextView mLeftText, ImageView mBackIcon, TextView mTitleText, TextView mSubmitText,
                                     ImageView mRightIcon) {
        // Hands the action bar widgets to the presenter, which sets the title and submit label and
        // attaches the back and submit clicks.
        presenter.changeActionBarStyle(mLeftText, mBackIcon, mTitleText, mSubmitText, mRightIcon);
    }

    @Override
    public EditText getTjlyEt() {
        return mTjly;
    }

    @Override
    public TextView getTjlxTv() {
        return mTjlx;
    }
}
