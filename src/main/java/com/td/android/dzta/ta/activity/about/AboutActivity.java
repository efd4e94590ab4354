/*
 * Shows an about screen whose version label holds the installed app's version name. The back icon
 * closes the screen, the title is set and the right-hand text is hidden. initView must run before
 * onBasedCreate, because mVersion is only looked up in initView.
 */
package com.td.android.dzta.ta.activity.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;

import io.reactivex.functions.Consumer;

public class AboutActivity extends BasedActivity {

    private TextView mVersion;

    /**
     * Left empty, so tapping the no-network image on this screen does nothing.
     */
    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public void onBasedCreate() {
        mVersion.setText(AppUtils.getAppVersionName());
    }

    @Override
    public void initView() {
        setView(R.layout.activity_about);
        mVersion = findViewById(R.id.version);
    }

    @Override
    public void changeActionBarStyle(TextView mLeftText, ImageView mBackIV, TextView mTitleTV, TextView mRightText, ImageView mMoreIV) {
        RxView.clicks(mBackIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        mTitleTV.setText("关于APP");
        mRightText.setVisibility(View.GONE);
    }
}
