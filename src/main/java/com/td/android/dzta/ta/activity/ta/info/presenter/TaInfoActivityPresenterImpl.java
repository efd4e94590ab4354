/*
 * Drives a proposal's detail screen. It builds three tabbed pages for one proposal id, wires the
 * action bar, and turns the permission flags fetched from TaApi into an operations menu.
 * getFuncation stores the server's permission record in the shared function field, and each tap on
 * the right action-bar button reads that field, so the menu can appear only after a fetch has
 * succeeded. Each menu entry either opens another screen with the proposal id as the "taId" extra,
 * or confirms with a TipPopup and then calls TaApi, finishing the host and posting EventBus events
 * on success.
 */
package com.td.android.dzta.ta.activity.ta.info.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.td.android.baselib.utils.ToastUtils;
import com.td.android.dzta.bus.TaBackBus;
import com.td.android.dzta.bus.TaDeleteBus;
import com.td.android.dzta.bus.TaInfoFreshBus;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnDoCallBack;
import com.td.android.dzta.net.ta.call.OnGetTaFunctionCallBack;
import com.td.android.dzta.net.ta.model.TaFunctionModel;
import com.td.android.dzta.ta.activity.cb.hf.create.view.TaHfCreateActivity;
import com.td.android.dzta.ta.activity.cb.qs.view.TaQsActivity;
import com.td.android.dzta.ta.activity.check.check.change.view.TaCheckChangeActivity;
import com.td.android.dzta.ta.activity.check.check.create.view.TaCheckCreateActivity;
import com.td.android.dzta.ta.activity.check.check.info.view.TaCheckInfoActivity;
import com.td.android.dzta.ta.activity.check.ps.view.LeaderPsActivity;
import com.td.android.dzta.ta.activity.check.tj.view.TjtaActivity;
import com.td.android.dzta.ta.activity.gc.create.view.GcCreateActivity;
import com.td.android.dzta.ta.activity.jb.jb.create.view.TaTJbActivity;
import com.td.android.dzta.ta.activity.jb.jb.info.view.TaTJbInfoActivity;
import com.td.android.dzta.ta.activity.jb.jb.update.view.TaTjbChangeActivity;
import com.td.android.dzta.ta.activity.ta.change.view.TaChangeActivity;
import com.td.android.dzta.ta.activity.ta.fk.change.view.TaFkChangeActivity;
import com.td.android.dzta.ta.activity.ta.fk.create.view.TaFkActivity;
import com.td.android.dzta.ta.activity.ta.info.son.content.view.TaContentFragment;
import com.td.android.dzta.ta.activity.ta.info.son.fk.view.TaInfoFkListFragment;
import com.td.android.dzta.ta.activity.ta.info.son.reply.view.CbdwReplyFragment;
import com.td.android.dzta.ta.activity.ta.progress.view.TaProgressActivity;
import com.td.android.dzta.ta.activity.ta.view.TipPopup;
import com.td.android.dzta.view.CustomViewPager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 提案详情页面
 */
public class TaInfoActivityPresenterImpl implements ITaInfoActivityPresenter {
    /**
     * Proposal id given by the host; it is sent as the "taId" extra to every screen the menu opens
     * and to each TaApi call.
     */
    private String taId = "";
    /**
     * Pages and tab titles are parallel lists filled in initTab; the adapter reads index i from
     * both, so they must keep the same order and size.
     */
    private List<Fragment> mFragment;
    private List<String> mTitle;
    /**
     * List position handed in by the host, -1 by default; it is forwarded to the review screens
     * and carried in the TaBackBus and TaDeleteBus events.
     */
    private int position = -1;

    private TaContentFragment taContentFragment;
    private CbdwReplyFragment cbdwReplyFragment;
    private TaInfoFkListFragment fkListFragment;
    /**
     * Permission record from the last successful getFuncation call; it is null until that call
     * returns and while a new fetch is in flight, and the menu is built from it.
     */
    private TaFunctionModel.DataDTO function;
    /**
     * Must be an Activity, because the back button and the success paths cast it in order to
     * finish the screen.
     */
    private Context context;
    private LoadingPopupView loadingPopupView;


    public TaInfoActivityPresenterImpl(Context context, String taId, int position) {
        this.context = context;
        this.taId = taId;
        this.position = position;
        loadingPopupView = new XPopup.Builder(context).asLoading("处理中");
    }

    /**
     * 配置TabLayout
     *
     * @param mainTab
     */
    @Override
    public void initTab(TabLayout mainTab, CustomViewPager viewPager, FragmentManager fragmentManager) {
        // 填充 Fragment和Tab
        mTitle = new ArrayList<>();
        // Three pages in tab order (content, handling unit reply, feedback list), each built for
        // the same proposal id.
        mFragment = new ArrayList<>();
        taContentFragment = new TaContentFragment(taId);
        cbdwReplyFragment = new CbdwReplyFragment(taId);
        fkListFragment = new TaInfoFkListFragment(taId);
        mFragment.add(taContentFragment);
        mFragment.add(cbdwReplyFragment);
        mFragment.add(fkListFragment);
        mTitle.add("提案内容");
        mTitle.add("承办单位回复");
        mTitle.add("提案反馈");
        // The adapter serves pages straight from mFragment, so page indexes 0 to 2 map to the
        // fragment and the title added at the same index above.
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                return mFragment.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }

            // Empty override: the base adapter would detach a page that leaves the retained range,
            // and doing nothing keeps every fragment attached once it is created.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }

        });
        // With 3 titles the limit is 3 pages on each side, more than the 2 other pages that exist,
        // so all pages stay loaded and switching tabs never recreates one.
        viewPager.setOffscreenPageLimit(mTitle.size());
        // Scrollable mode lets the tab labels keep their full width instead of being squeezed to
        // fit.
        mainTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // setupWithViewPager creates one tab per page and takes each label from getPageTitle.
        mainTab.setupWithViewPager(viewPager);
    }

    /**
     * 改变actionbar样式
     *
     * @param mActionBarSettingTv
     * @param mActionBarBackIv
     * @param mActionBarTitleTv
     */
    @Override
    public void changeActionBarStyle(TextView mActionBarSettingTv, ImageView mActionBarBackIv, TextView mActionBarTitleTv, TextView mActionBarRightTv, ImageView mActionBarRightIv) {
        // The back arrow closes the host Activity.
        RxView.clicks(mActionBarBackIv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity) context).finish();
            }
        });
        // The title reads 详情; the right text button is shown labelled 操作 and opens the operations
        // menu below.
        mActionBarTitleTv.setText("详情");
        mActionBarRightTv.setText("操作");
        mActionBarRightTv.setVisibility(View.VISIBLE);
        // Each tap rebuilds the menu from the current permission record, so it reflects the latest
        // getFuncation result.
        RxView.clicks(mActionBarRightTv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Before any record has arrived, a tap only starts the fetch and shows nothing;
                // the menu appears on a later tap, once onSuccess has stored the record.
                if (function == null) {
                    getFuncation();
                    return;
                }

                // Entries are collected as a comma-terminated string with 办理进度 always first, and
                // each flag equal to 1 adds its label. For example, update_priv 1 and delete_priv
                // 1 with all other flags 0 give "办理进度,编辑提案,删除提案,".
                String content = "办理进度,";

                if (function.getUpdate_priv() == 1) {
                    content += "编辑提案,";
                }
                if (function.getDelete_priv() == 1) {
                    content += "删除提案,";
                }
                if (function.getFeedback_priv() == 1) {
                    content += "反馈,";
                }
                if (function.getEdit_feedback_priv() == 1) {
                    content += "反馈修改,";
                }
                if (function.getExamine_priv() == 1) {
                    content += "审查,";
                }
                if (function.getEdit_examine_priv() == 1) {
                    content += "审查编辑,";
                }
                if (function.getLeader_priv() == 1) {
                    content += "领导批示,";
                }
                if (function.getRecommend_priv() == 1) {
                    content += "推荐,";
                }
                if (function.getBack_priv() == 1) {
                    content += "退回草稿,";
                }
                if (function.getJiaoban_priv() == 1) {
                    content += "交办,";
                }
                // The one sign permission yields two entries: accept signing and refuse signing.
                if (function.getSign_priv() == 1) {
                    content += "签收,";
                    content += "拒绝签收,";
                }

                // Reply-related entries come after the assignment and signing entries, which fixes
                // their order in the list.
                if (function.getReply_priv_process() == 1) {
                    content += "办理过程,";
                }
                if (function.getReply_priv() == 1) {
                    content += "回复,";
                }
                // The feedback permission is checked a second time here, to add 导出 after the reply
                // entries.
                if (function.getFeedback_priv() == 1) {
                    content += "导出,";
                }


                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showTip("没有权限操作");
                    return;
                }
                // String.split drops trailing empty strings, so the example "办理进度,编辑提案,删除提案,"
                // becomes three items, not four.
                String[] split = content.split(",");
                // A centered list popup with no icons; the selected label, not its index, decides
                // the action below.
                new XPopup.Builder(context).asCenterList("操作", split, null
                        , new OnSelectListener() {
                            @Override
                            public void onSelect(int index, String text) {
                                // Matching on the label text means each case string must equal the
                                // text appended above; a label with no matching case does nothing
                                // here.
                                switch (text) {
                                    case "编辑提案":
                                        Intent intentE = new Intent(context, TaChangeActivity.class);
                                        intentE.putExtra("taId", taId);
                                        ActivityUtils.startActivity(intentE);
                                        break;
                                    case "办理进度":
                                        Intent intentP = new Intent(context, TaProgressActivity.class);
                                        intentP.putExtra("taId", taId);
                                        ActivityUtils.startActivity(intentP);
                                        break;
                                    case "审查":
                                        Intent intentC = new Intent(context, TaCheckCreateActivity.class);
                                        intentC.putExtra("taId", taId);
                                        // The review screens also receive the list position,
                                        // unlike the other screens opened from this menu.
                                        intentC.putExtra("position", position);
                                        ActivityUtils.startActivity(intentC);

                                        break;
                                    case "审查详情":
                                        Intent intentCC = new Intent(context, TaCheckInfoActivity.class);
                                        intentCC.putExtra("taId", taId);
                                        intentCC.putExtra("position", position);
                                        ActivityUtils.startActivity(intentCC);
                                        break;
                                    case "审查编辑":
                                        Intent intentCh = new Intent(context, TaCheckChangeActivity.class);
                                        intentCh.putExtra("taId", taId);
                                        intentCh.putExtra("position", position);
                                        ActivityUtils.startActivity(intentCh);
                                        break;
                                    case "交办":
                                        Intent intentJ = new Intent(context, TaTJbActivity.class);
                                        intentJ.putExtra("taId", taId);
                                        ActivityUtils.startActivity(intentJ);
                                        break;
                                    case "交办编辑":
                                        Intent intentJb = new Intent(context, TaTjbChangeActivity.class);
                                        intentJb.putExtra("taId", taId);
                                        ActivityUtils.startActivity(intentJb);
                                        break;
                                    case "交办详情":
                                        Intent intentJC = new Intent(context, TaTJbInfoActivity.class);
                                        intentJC.putExtra("taId", taId);
                                        ActivityUtils.startActivity(intentJC);
                                        break;
                                    case "签收":
                                        Intent intentQS = new Intent(context, TaQsActivity.class);
                                        intentQS.putExtra("taId", taId);
                                        ActivityUtils.startActivity(intentQS);
                                        break;
                                    case "回复":
                                        Intent intentH = new Intent(context, TaHfCreateActivity.class);
                                        intentH.putExtra("taId", taId);
                                        ActivityUtils.startActivity(intentH);
                                        break;
                                    case "办理过程":
                                        Intent intentGA = new Intent(context, GcCreateActivity.class);
                                        intentGA.putExtra("taId", taId);
                                        ActivityUtils.startActivity(intentGA);
                                        break;

                                    // 反馈 opens the feedback form, which reads this "taId" extra in
                                    // its onBasedCreate.
                                    case "反馈":
                                        Intent intentF = new Intent(context, TaFkActivity.class);
                                        intentF.putExtra("taId", taId);
                                        ActivityUtils.startActivity(intentF);
                                        break;

                                    case "反馈修改":
                                        Intent intentF1 = new Intent(context, TaFkChangeActivity.class);
                                        intentF1.putExtra("taId", taId);
                                        ActivityUtils.startActivity(intentF1);
                                        break;
                                    case "领导批示":
                                        Intent intentD = new Intent(context, LeaderPsActivity.class);
                                        intentD.putExtra("taId", taId);
                                        // The leader instruction screen starts with an empty
                                        // content extra.
                                        intentD.putExtra("content", "");
                                        ActivityUtils.startActivity(intentD);
                                        break;
                                    case "推荐":
                                        Intent intent = new Intent(context, TjtaActivity.class);
                                        intent.putExtra("taId", taId);
                                        ActivityUtils.startActivity(intent);
                                        break;
                                    case "退回草稿":
                                        // Sending the proposal back to draft asks for confirmation
                                        // first; only sureClick calls the API.
                                        new TipPopup(context, "确认退回该提案", new TipPopup.OnClickSureCallBack() {
                                            @Override
                                            public void sureClick() {
                                                // On success the host closes and two events are
                                                // posted, TaBackBus with this position and
                                                // TaInfoFreshBus; on failure the server message is
                                                // shown and the screen stays open.
                                                new TaApi(context).taBack(taId, new OnDoCallBack() {
                                                    @Override
                                                    public void onSuccess() {
                                                        ToastUtils.showSuccess("提案退回成功");
                                                        ((Activity) context).finish();
                                                        EventBus.getDefault().post(new TaBackBus(position));
                                                        EventBus.getDefault().post(new TaInfoFreshBus());
                                                    }

                                                    @Override
                                                    public void onFail(String message) {
                                                        ToastUtils.showFail(message);
                                                    }
                                                });
                                            }
                                        }).showDialog();

                                        break;
                                    case "删除提案":
                                        // Deletion also needs confirmation before
                                        // TaApi.deleteOneDeal runs.
                                        new TipPopup(context, "是否确认删除提案？", new TipPopup.OnClickSureCallBack() {
                                            @Override
                                            public void sureClick() {
                                                new TaApi(context).deleteOneDeal(taId, new OnDoCallBack() {
                                                    @Override
                                                    public void onSuccess() {
                                                        // TaDeleteBus is posted before the screen finishes,
                                                        // carrying the position given to the constructor.
                                                        EventBus.getDefault().post(new TaDeleteBus(position));
                                                        ((Activity) context).finish();
                                                        ToastUtils.showSuccess("删除成功");
                                                        ((Activity) context).finish();
                                                    }

                                                    @Override
                                                    public void onFail(String message) {
                                                        ToastUtils.showFail(message);
                                                    }
                                                });
                                            }
                                        }).showDialog();

                                        break;
                                    case "拒绝签收":
                                        // Refusing to sign takes two steps: an input popup for the
                                        // refusal text, then a yes/no TipPopup; the typed text is
                                        // sent with the proposal id to refusQsTa.
                                        new XPopup.Builder(context)
                                                .asInputConfirm("拒绝签收", "",
                                                        new OnInputConfirmListener() {
                                                            @Override
                                                            public void onConfirm(String text) {
                                                                new TipPopup(context, "是否拒绝签收提案？", new TipPopup.OnClickSureCallBack() {
                                                                    @Override
                                                                    public void sureClick() {
                                                                        new TaApi(context).refusQsTa(taId, text, new OnDoCallBack() {
                                                                            @Override
                                                                            public void onSuccess() {
                                                                                // A successful refusal posts the same TaDeleteBus
                                                                                // event as a deletion.
                                                                                EventBus.getDefault().post(new TaDeleteBus(position));
                                                                                ((Activity) context).finish();
                                                                                ToastUtils.showSuccess("拒绝签收成功");
                                                                                ((Activity) context).finish();
                                                                            }

                                                                            @Override
                                                                            public void onFail(String message) {
                                                                                ToastUtils.showFail(message);
                                                                            }
                                                                        });
                                                                    }
                                                                }).showDialog();
                                                            }
                                                        })
                                                .show();

                                        break;

                                }
                            }
                        }).show();

            }
        });
    }


    @Override
    public void getFuncation() {
        // Clearing the record first means a tap on 操作 during the request sees null and starts
        // another fetch instead of showing a stale menu.
        function = null;
        // The result arrives later through the callback, so function is still null when this
        // method returns.
        new TaApi(context).getGetFunction(taId, new OnGetTaFunctionCallBack() {
            @Override
            public void onSuccess(TaFunctionModel.DataDTO dataDTO) {
                // The record is only stored here and the menu is not opened; the next tap on 操作
                // uses it.
                function = dataDTO;
            }

            // On failure the record stays null, so the next tap on 操作 starts the fetch again.
            @Override
            public void onFail(String message) {

            }
        });
    }
}
