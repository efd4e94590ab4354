/*
 * Displays the handling progress of the item named by the taId intent extra, both as a web page
 * and as three native step widgets. onBasedCreate reads taId, asks TaProgressActivityPresenterImpl
 * for the step data and loads the progress URL for that taId into mWeb. The presenter later calls
 * setData, which fills every widget from the same list of steps. initView must run before
 * onBasedCreate because the page is attached to mWeb.
 */
package com.td.android.dzta.ta.activity.ta.progress.view;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baoyachi.stepview.VerticalStepView;
import com.github.qing.stepviewlib.StepView;
import com.just.agentweb.AgentWeb;
import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.TaNetUrl;
import com.td.android.dzta.net.ta.model.TaStepInfo;
import com.td.android.dzta.ta.activity.ta.progress.presenter.TaProgressActivityPresenterImpl;
import com.xyz.step.FlowViewVertical;

import java.util.ArrayList;
import java.util.List;

/** 
 *
 * 办理进度
 *
 */
public class TaProgressActivity extends BasedActivity implements ITaProgressActivityView {
    private LinearLayout mWeb;

    private VerticalStepView mStepView0;
    private StepView mStepView;
    private FlowViewVertical mHflowview4;
    private String taId;

    @Override
    public void onBasedCreate() {
         taId = getIntent().getStringExtra("taId");
        presenter = new TaProgressActivityPresenterImpl(taId, this);
        presenter.getData();

        // The page fills mWeb. The URL is the TaNetUrl progress prefix with taId appended
        // directly, with no separator or encoding.
        AgentWeb.with(this)
                .setAgentWebParent(mWeb, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(new TaNetUrl().getTaProgress() + taId);

    }

    @Override
    public void initView() {
        setView(R.layout.activity_ta_progress);
        mStepView0 = (VerticalStepView) findViewById(R.id.step_view0);
        mStepView = (StepView) findViewById(R.id.stepView);
        mHflowview4 = (FlowViewVertical) findViewById(R.id.hflowview4);

        mWeb = (LinearLayout) findViewById(R.id.web);

    }

    private TaProgressActivityPresenterImpl presenter;

    @Override
    public void changeActionBarStyle(TextView leftTv, ImageView backIv, TextView titleTv, TextView rightTv, ImageView rightIv) {
        // presenter is assigned in onBasedCreate, so this relies on that having run first.
        presenter.changeActionBarStyle(leftTv, backIv, titleTv, rightTv, rightIv);
    }

    @Override
    public void noNetIVClickCallBack() {

    }


    @Override
    public void setData(TaStepInfo model) {
        // titles holds the display text for the vertical step view. titles2 and contents2 hold the
        // raw title and info at matching indexes for the flow view. Each step's info must be
        // non-null because replace is called on it.
        List<String> titles = new ArrayList<>();
        String[] titles2 = new String[model.getData().size()];
        String[] contents2 = new String[model.getData().size()];
        int i = 0;
        for (TaStepInfo.DataDTO step : model.getData()) {
            String title = step.getTitle();
            // For title "T" and info "A<br/>B", the entry becomes "T\nA\nB\n".
            String content = step.getInfo().replace("<br/>", "\n") + "\n";
            titles.add(title + "\n" + content);
            titles2[i] = step.getTitle();
            contents2[i] = step.getInfo();
            i++;
        }

        // model.getStep() marks the current step in both the flow view and the vertical step view,
        // and the count equals the number of steps.
        mHflowview4.setProgress(model.getStep(), titles.size(), titles2, contents2);

        // Completed and uncompleted lines and texts get the same colors, so only the icons show
        // which steps are done.
        mStepView0.setStepViewTexts(titles)
                .setStepsViewIndicatorComplectingPosition(model.getStep())
                .reverseDraw(false)
                .setLinePaddingProportion(4f)
                .setTextSize(10)
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, R.color.green))
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.green))
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, android.R.color.background_dark))
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, android.R.color.background_dark))
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this, R.mipmap.wancheng))//设置StepsViewIndicator 完成 图标
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(this, R.drawable.default_icon))//设置StepsViewIndicator 默认图标
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(this, R.drawable.attention));//设置StepsViewIndicator AttentionIcon
        mStepView.setDatas(model.getData());
        // StepView receives the raw DataDTO list and formats each entry here with the same
        // title-plus-info text. Only tvDate is set, and tvContent is left alone.
        mStepView.setBindViewListener(new StepView.BindViewListener() {
            @Override
            public void onBindView(TextView tvDate, TextView tvContent, Object model) {
                TaStepInfo.DataDTO step = (TaStepInfo.DataDTO) model;
                String title = step.getTitle();
                String content = step.getInfo().replace("<br/>", "\n") + "\n";
                tvDate.setText(title + "\n" + content);
            }
        });


    }

}
