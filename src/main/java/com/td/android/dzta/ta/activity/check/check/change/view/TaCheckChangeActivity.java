/*
 * Shows the screen for changing an existing review of an item, identified by the taId and position
 * intent extras. initView finds every row and starts with the sddw row and the three unit rows
 * hidden. onBasedCreate then builds the presenter, asks it to load the item's header data, the
 * previous review and the category list, and hands it each clickable row with its label. The
 * presenter calls back through the interface methods to fill text and switch row visibility, and
 * it also styles the action bar.
 */
package com.td.android.dzta.ta.activity.check.check.change.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.CodeModel;
import com.td.android.dzta.net.ta.model.TaCheckInfoModel;
import com.td.android.dzta.ta.activity.check.check.change.presenter.TaCheckChangeActivityPresenterImpl;

public class TaCheckChangeActivity extends BasedActivity implements ITaCheckChangeActivityView {

    /**
     * Item id from the intent. onBasedCreate replaces this empty default, and the value becomes
     * null if the extra is absent.
     */
    private String taId = "";
    /**
     * List position from the intent. It stays -1 when the extra is missing and is passed through
     * to the presenter unchanged.
     */
    private int position = -1;

    private TextView mAy;
    private TextView mTaz;
    private TextView mTajc;
    private TextView mTabh;
    private RelativeLayout mSflaLL;
    private TextView mSfla;
    private RelativeLayout mTaflLL;
    private TextView mTafl;
    private RelativeLayout mJbdwLL;
    private TextView mJbdw;
    private RelativeLayout mJyzbdwLL;
    private TextView mJyzbdw;
    private RelativeLayout mJyxbdwLL;
    private TextView mJyxbdw;
    private EditText mScyj;
    private RelativeLayout mSddwLL;
    private TextView mSddw;

    /**
     * Assigned only in onBasedCreate. changeActionBarStyle dereferences it, so that method must
     * not run before onBasedCreate.
     */
    private TaCheckChangeActivityPresenterImpl presenter;

    /**
     * Binds every row view once, because the presenter bindings and the fill callbacks all write
     * to these fields.
     */
    @Override
    public void initView() {
        setView(R.layout.activity_ta_check_change);
        mAy = findViewById(R.id.ay);
        mTaz = findViewById(R.id.taz);
        mTajc = findViewById(R.id.tajc);
        mTabh = findViewById(R.id.tabh);
        mSflaLL = findViewById(R.id.sflaLL);
        mSfla = findViewById(R.id.sfla);
        mTaflLL = findViewById(R.id.taflLL);
        mTafl = findViewById(R.id.tafl);
        mJbdwLL = findViewById(R.id.jbdwLL);
        mJbdw = findViewById(R.id.jbdw);
        mJyzbdwLL = findViewById(R.id.jyzbdwLL);
        mJyzbdw = findViewById(R.id.jyzbdw);
        mJyxbdwLL = findViewById(R.id.jyxbdwLL);
        mJyxbdw = findViewById(R.id.jyxbdw);
        mScyj = findViewById(R.id.scyj);
        mSddwLL = findViewById(R.id.sddwLL);
        mSddw = findViewById(R.id.sddw);
        // These rows stay hidden until a filing choice reaches changeType.
        mSddwLL.setVisibility(View.GONE);
        mJbdwLL.setVisibility(View.GONE);
        mJyxbdwLL.setVisibility(View.GONE);
        mJyzbdwLL.setVisibility(View.GONE);
    }

    @Override
    public void noNetIVClickCallBack() {
    }

    /**
     * The click bindings below receive the views found in initView, so initView must already have
     * run. The presenter must be built before any of its calls.
     */
    @Override
    public void onBasedCreate() {
        taId = getIntent().getStringExtra("taId");
        position = getIntent().getIntExtra("position", -1);
        presenter = new TaCheckChangeActivityPresenterImpl(this, taId, position);
        presenter.getData();
        presenter.getOldData();
        presenter.getTaFlList();
        presenter.clickSflaItem(mSflaLL, mSfla);
        presenter.clickTaflItem(mTaflLL, mTafl);
        presenter.clickJbdwItem(mJbdwLL, mJbdw);
        presenter.clickSddwItem(mSddwLL, mSddw);
        presenter.clickJyzbdwItem(mJyzbdwLL, mJyzbdw);
        presenter.clickJyxbdwItem(mJyxbdwLL, mJyxbdw);
    }

    /**
     * Delegates entirely to the presenter, which sets the title and the menu.
     */
    @Override
    public void changeActionBarStyle(TextView mTitleLeft, ImageView mBackIv,
                                     TextView mTitleCenter, TextView mTitleRight, ImageView mCommitIv) {
        presenter.changeActionBarStyle(mTitleLeft, mBackIv, mTitleCenter, mTitleRight, mCommitIv);
    }

    @Override
    public void changeType(String type) {
        // Only the exact text "立案" shows the three unit rows and hides the sddw row. Any other
        // text, including the other list option, does the reverse.
        if (type.equals("立案")) {
            mSddwLL.setVisibility(View.GONE);
            mJbdwLL.setVisibility(View.VISIBLE);
            mJyxbdwLL.setVisibility(View.VISIBLE);
            mJyzbdwLL.setVisibility(View.VISIBLE);
        } else {
            mSddwLL.setVisibility(View.VISIBLE);
            mJbdwLL.setVisibility(View.GONE);
            mJyxbdwLL.setVisibility(View.GONE);
            mJyzbdwLL.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the live field itself, so the caller reads whatever text it holds at the moment of
     * the call.
     */
    @Override
    public EditText getScyj() {
        return mScyj;
    }

    /**
     * Fills the four read-only header fields from codeModel.getData(), which must not be null.
     */
    @Override
    public void setData(CodeModel codeModel) {
        mAy.setText(codeModel.getData().getReason());
        mTaz.setText(codeModel.getData().getProposer());
        mTajc.setText(codeModel.getData().getJc());
        mTabh.setText(codeModel.getData().getNum());
    }

    /**
     * Writes every row, including hidden ones, and leaves visibility to changeType. The category
     * shows the two types joined by a dash, so A and B give A-B. The opinion field is prefilled,
     * so getScyj later returns this text unless the user edits it.
     */
    @Override
    public void setOldData(TaCheckInfoModel.DataDTO data) {
        mSfla.setText(data.getIs_filing());
        mTafl.setText(data.getProposal_type() + "-" + data.getProposal_type2());
        mJbdw.setText(data.getAssign_unit_name());
        mSddw.setText(data.getSend_dept());
        mJyzbdw.setText(data.getProposal_sponsor());
        mJyxbdw.setText(data.getProposal_assist());
        mScyj.setText(data.getExamine_opinion());
    }
}
