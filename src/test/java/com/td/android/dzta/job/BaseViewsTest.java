/*
 * Drives two base-library pieces under Robolectric, each test in its own bare FragmentActivity.
 * The first hosts a BaseFragment subclass and checks that its frame hides the action bar and holds
 * exactly one child in replace_view. The second reuses one DialogUtils two-button tip across two
 * shows and checks that the second show reflects the texts set after the first was dismissed.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.td.android.baselib.fragment.BaseFragment;
import com.td.android.baselib.view.dialog.DialogUtils;
import com.td.android.dzta.AppTestBase;
import com.td.android.dzta.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Issue 20: the base fragment's frame and the two-button tip dialog, which no screen uses yet. */
public class BaseViewsTest extends AppTestBase {

    /** A fragment in the base frame: init loads its content with the action bar hidden. */
    public static class FramedFragment extends BaseFragment {
        /**
         * initView returns the frame layout, which must contain both the actionBar and
         * replace_view ids that the first test looks up.
         */
        @Override public int initView() { return R.layout.based_activity; }
        @Override public void basedCreate(View view) { }
        /**
         * The test expects this setView call with false to hide the action bar and to put exactly
         * one child into replace_view.
         */
        @Override public void init() { setView(R.layout.dialog_tip_two_button, false); }
        @Override public void noNetIVClickCallBack() { }
        @Override public void changeActionBarStyle(TextView rightTv, ImageView rightIv, TextView leftTv, TextView title, ImageView leftIv) { }
    }

    @Test
    public void aFragmentLoadsItsLayoutIntoTheBaseFrame() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FramedFragment fragment = new FramedFragment();
        // commitNow runs the transaction synchronously, so getView is already non-null on the next
        // line; a plain commit would leave it pending.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.actionBar).getVisibility());
        assertEquals(1, ((ViewGroup) fragment.getView().findViewById(R.id.replace_view)).getChildCount());
    }

    @Test
    public void aTwoButtonTipShownAgainShowsItsNewText() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The same DialogUtils instance is kept and reconfigured after the dismiss, so a tip that
        // cached the first title and content would fail the checks below.
        DialogUtils tip = DialogUtils.creatTwoButton(host).setTwoButtonTitle("删除").setTwoButtonContent("确定删除？");
        tip.showTwoButtonDialog();
        ShadowDialog.getLatestDialog().dismiss();
        tip.setTwoButtonTitle("退回").setTwoButtonContent("确定退回？").showTwoButtonDialog();
        idle();
        View shown = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("退回", ((TextView) shown.findViewById(R.id.title)).getText().toString());
        assertEquals("确定退回？", ((TextView) shown.findViewById(R.id.content)).getText().toString());
    }
}
