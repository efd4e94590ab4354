/*
 * Builds the account screen: it inflates a layout, looks up two text labels and five tappable
 * rows, and hands each row to a TaMineFragmentPresentImpl that owns the click behavior. The labels
 * are first filled from values cached in InfoUtils, and then the presenter is asked for user info.
 * setData is the entry point that overwrites both labels with returned data. basedCreate has to
 * run before init, because init dereferences every field that basedCreate assigns.
 */
package com.td.android.dzta.ta.activity.main.son.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.td.android.baselib.fragment.BaseFragment;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.BaseUserInfoModel;
import com.td.android.dzta.ta.activity.main.son.mine.presenter.TaMineFragmentPresentImpl;
import com.td.android.dzta.utils.InfoUtils;

/** @noinspection EmptyMethod*/
public class TaMineFragment extends BaseFragment implements ITaMineFragmentView {

    private TextView mNameTV;
    private TextView mDeptTV;
    private RelativeLayout mDownRecordRL;
    private RelativeLayout mAboutRL;
    private TextView mLoginOutTV;
    private TaMineFragmentPresentImpl present;
    private RelativeLayout mChangePwdRL;
    private RelativeLayout mSeetingRL;

    @Override
    public int initView() {
        return R.layout.fragment_ta_mine;
    }

    @Override
    public void basedCreate(View view) {
        //获取xml定义的各个View
        mNameTV = (TextView) view.findViewById(R.id.nameTV);
        mDeptTV = (TextView) view.findViewById(R.id.deptTV);
        mDownRecordRL = (RelativeLayout) view.findViewById(R.id.downRecordRL);
        mAboutRL = (RelativeLayout) view.findViewById(R.id.aboutRL);
        mLoginOutTV = (TextView) view.findViewById(R.id.loginOutTV);
        mChangePwdRL = (RelativeLayout) view.findViewById(R.id.changePwdRL);
        mSeetingRL = (RelativeLayout) view.findViewById(R.id.seetingRL);
    }

    @Override
    public void init() {
        // The fragment passes itself as the view, which gives the presenter a route back to
        // setData. getContext() is read here, so it is null unless the fragment is attached when
        // init runs.
        present = new TaMineFragmentPresentImpl(getContext(),this);

        //退出登录
        present.loginOut(mLoginOutTV);
        //关于我们
        present.about(mAboutRL);
        //下载记录
        present.down(mDownRecordRL);
        //修改密码
        present.changPwd(mChangePwdRL);
        //设置
        present.seeting(mSeetingRL);

        // The cached values show at once, so the labels are not blank while getUserInfo is
        // pending. The second label starts with the privilege name and is replaced by the
        // department name only if setData is later called.
        mNameTV.setText(InfoUtils.getTaUser_name());
        mDeptTV.setText(InfoUtils.getTaPriv_name());
        present.getUserInfo();
    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public void changeActionBarStyle(TextView titleTV, ImageView leftIV, TextView leftTV, TextView rightTV, ImageView rightIV) {

    }

    @Override
    public void setData(BaseUserInfoModel.DataDTO dataDTO) {
        // A null dataDTO throws NullPointerException here.
        mNameTV.setText(dataDTO.getName());
        mDeptTV.setText(dataDTO.getDept_name());
    }
}
