/*
 * Screen that shows a swipeable file list with pull-to-refresh. It hands list setup, loading and
 * action-bar styling to a presenter, and maps the view interface's dialog and hint callbacks onto
 * the base activity's helpers, where true marks a hint as an error.
 */
package com.td.android.dzta.ta.activity.file.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.file.adapter.FileAdapter;
import com.td.android.dzta.ta.activity.file.presenter.FileListActivityPresenterImpl;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DownFileActivity extends BasedActivity implements IFileListActivityView {
    private SwipeRecyclerView mList;
    private SwipeRefreshLayout mFresh;
    private FileListActivityPresenterImpl presenter;
    private FileAdapter adapter;

    @Override
    public void noNetIVClickCallBack() {
    }

    @Override
    public void onBasedCreate() {
        mList = (SwipeRecyclerView) findViewById(R.id.list);
        mFresh = (SwipeRefreshLayout) findViewById(R.id.fresh);
        // The presenter is built from this activity and its fragment manager, and it must exist
        // before changeActionBarStyle runs, because that method only forwards to it.
        presenter = new FileListActivityPresenterImpl(this, getSupportFragmentManager());
        presenter.intiRecycleView(mList, mFresh);

        // Loading starts only after the list and the refresh layout have been handed to the
        // presenter.
        presenter.getData(1);
    }

    @Override
    public void initView() {
        setView(R.layout.activity_down_file);
    }

    @Override
    public void showHttpDialog() {
        baseHttpDialog(true);
    }

    @Override
    public void closeHttpDialog() {
        baseHttpDialog(false);
    }

    @Override
    public void showMessageError(String info) {
        baseShowHintMessage(info, true);
    }

    @Override
    public void showMessageSuccess(String info) {
        baseShowHintMessage(info, false);
    }

    @Override
    public void changeActionBarStyle(TextView leftTV, ImageView backIV, TextView titleTV, TextView rightTV, ImageView rightIV) {
        presenter.changeActionBarStyle(leftTV, backIV, titleTV, rightTV, rightIV);
    }
}
