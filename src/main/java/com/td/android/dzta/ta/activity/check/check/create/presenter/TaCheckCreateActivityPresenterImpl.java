/*
 * Drives the screen for reviewing an item. It loads the item's code and a two-level category list,
 * lets the user fill each review field through popups and pickers, and sends the collected values
 * to the server. Each picker callback writes both the row's label and a matching string field.
 * submit reads those fields, plus the opinion text, at the moment it runs, so any field that was
 * never set is sent as an empty string. The action bar menu triggers either returning the item or
 * submitting it with status 12 or 0. On success, both paths close the activity and post refresh
 * events on EventBus.
 */
package com.td.android.dzta.ta.activity.check.check.create.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.td.android.baselib.utils.ToastUtils;
import com.td.android.dzta.bus.TaBackBus;
import com.td.android.dzta.bus.TaInfoFreshBus;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.GetCodeCallBack;
import com.td.android.dzta.net.ta.call.OnDoCallBack;
import com.td.android.dzta.net.ta.call.OnGetTaflCallBack;
import com.td.android.dzta.net.ta.model.CodeModel;
import com.td.android.dzta.net.ta.model.TaflModel;
import com.td.android.dzta.ta.activity.check.check.create.view.ITaCheckCreateActivityView;
import com.td.android.dzta.ta.activity.ta.view.TipPopup;
import com.td.android.dzta.utils.InfoUtils;
import com.td.android.dzta.view.system.SysDialogUtils;
import com.td.android.dzta.view.system.UserChoiceDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class TaCheckCreateActivityPresenterImpl implements ITaCheckCreateActivityPresemter {

    /**
     * Serves three roles: the API context, the view after a cast, and the Activity closed on
     * success.
     */
    private Context mContext;
    private ITaCheckCreateActivityView view;
    private String taId = "";
    /**
     * Passed only to TaBackBus when an item is returned. It can be -1 if the caller supplied none.
     */
    private int position = -1;

    /**
     * The cast requires the context to implement ITaCheckCreateActivityView. Any other context
     * throws ClassCastException here, before any request is made.
     */
    public TaCheckCreateActivityPresenterImpl(Context mContext, String taId, int position) {
        this.mContext = mContext;
        this.position = position;
        this.view = (ITaCheckCreateActivityView) mContext;
        this.taId = taId;
    }

    /**
     * Stores the returned num in codeStr so that submit can send it, then shows the header. If the
     * request fails, nothing happens and codeStr stays empty.
     */
    @Override
    public void getData() {
        new TaApi(mContext).getCode(taId, new GetCodeCallBack() {
            @Override
            public void onSuccess(CodeModel codeModel) {
                codeStr = codeModel.getData().getNum();
                view.setData(codeModel);
            }

            @Override
            public void onFail(String err) {

            }
        });
    }

    /**
     * Selection state shared between the picker callbacks, which write it, and submit, which reads
     * it. Every field starts empty and is only ever overwritten, never cleared.
     */
    private String codeStr = "";
    private String sflaStr = "";
    private String taflTypeStr = "";
    private String taflType2Str = "";
    private String jbdwUserIdStr = "";
    private String jbdwUserNameStr = "";
    private String jyZbdwUserIdStr = "";
    private String jyZbdwUserNameStr = "";
    private String jyXbdwUserIdStr = "";
    private String jyXbdwUserNameStr = "";
    private String sddwUserIdStr = "";
    private String sddwUserNameStr = "";

    /**
     * The arguments are positional. The jbdw and sddw pairs go id then name, while both jy pairs
     * go name then id, so any change must match the order of taCheck's parameters.
     */
    @Override
    public void submit(int status) {
        new TaApi(mContext).taCheck(taId, status, codeStr,
                sflaStr, taflTypeStr, taflType2Str,
                jbdwUserIdStr, jbdwUserNameStr,
                sddwUserIdStr, sddwUserNameStr,
                jyZbdwUserNameStr, jyZbdwUserIdStr,
                jyXbdwUserNameStr, jyXbdwUserIdStr,
                view.getScyj().getText().toString(), new OnDoCallBack() {
                    @Override
                    public void onSuccess() {
                        ((Activity) mContext).finish();
                        ToastUtils.showSuccess("操作成功");
                        EventBus.getDefault().post(new TaInfoFreshBus());
                    }

                    @Override
                    public void onFail(String err) {
                        ToastUtils.showFail(err);
                    }
                });
    }

    /**
     * Nothing is sent until the user confirms the popup. A successful return also posts TaBackBus
     * with the stored list position, next to the refresh event.
     */
    @Override
    public void backOne() {
        new TipPopup(mContext, "确认退回该提案", new TipPopup.OnClickSureCallBack() {
            @Override
            public void sureClick() {
                new TaApi(mContext).taBack(taId, new OnDoCallBack() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.showSuccess("提案退回成功");
                        ((Activity) mContext).finish();
                        EventBus.getDefault().post(new TaInfoFreshBus());
                        EventBus.getDefault().post(new TaBackBus(position));
                    }

                    @Override
                    public void onFail(String err) {
                        ToastUtils.showFail(err);
                    }
                });
            }
        }).showDialog();
    }

    /**
     * The right title opens a three-entry menu attached to itself, and the menu calls backOne or
     * submit.
     */
    @Override
    public void changeActionBarStyle(TextView mTitleLeft, ImageView mBackIv, TextView mTitleCenter, TextView mTitleRight, ImageView mCommitIv) {
        mTitleCenter.setText("提案审查");
        RxView.clicks(mBackIv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

            }
        });
        mTitleRight.setText("操作");
        RxView.clicks(mTitleRight).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                new XPopup.Builder(mContext).atView(mTitleRight)
                        .asAttachList(new String[]{"退回提案", "初审", "提交"},
                                null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Menu index maps to action: 0 returns the item, 1 submits
                                        // status 12, 2 submits status 0.
                                        switch (position) {
                                            case 0:
                                                backOne();
                                                break;
                                            case 1:
                                                submit(12);
                                                break;
                                            case 2:
                                                submit(0);
                                                break;
                                        }
                                    }
                                })
                        .show();
            }
        });
    }

    /**
     * One choice updates three things together: the label, the row visibility through changeType,
     * and sflaStr for submit.
     */
    @Override
    public void clickSflaItem(RelativeLayout item, TextView content) {
        RxView.clicks(item).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                new XPopup.Builder(mContext)
                        .asBottomList("是否立案", new String[]{"立案", "不立案",},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        content.setText(text);
                                        view.changeType(text);
                                        sflaStr = text;
                                    }
                                })
                        .show();
            }
        });
    }


    /**
     * Stays null until getTaFlList succeeds, and clickTaflItem ignores taps until then.
     */
    private List<TaflModel.DataDTO> options1Items;
    /**
     * Built in parallel with options1Items: entry i holds the second-level names of category i, so
     * their indices must line up.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Filled with a single empty string per second-level entry, but the picker is given null for
     * the third level.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Rebuilds the picker data from the response. For example, categories A with x and y and B
     * with z give options2Items [[x, y], [z]] and options3Items [[[""], [""]], [[""]]]. The nested
     * lists are appended to, never cleared, so this must succeed at most once per presenter to
     * keep indices aligned.
     */
    @Override
    public void getTaFlList() {
        new TaApi(mContext).getTafl(new OnGetTaflCallBack() {
            @Override
            public void onSuccess(List<TaflModel.DataDTO> taflList) {
                options1Items = taflList;
                for (int i = 0; i < options1Items.size(); i++) {
                    ArrayList<String> options2Temp = new ArrayList<>();
                    ArrayList<ArrayList<String>> options3Temp = new ArrayList<>();
                    for (int j = 0; j < options1Items.get(i).getList().size(); j++) {
                        options2Temp.add(options1Items.get(i).getList().get(j).getName());
                        ArrayList<String> options3TempSon = new ArrayList<>();
                        options3TempSon.add("");
                        options3Temp.add(options3TempSon);
                    }
                    options2Items.add(options2Temp);
                    options3Items.add(options3Temp);
                }
            }

            @Override
            public void onFail(String err) {
                ToastUtils.showFail(err);
            }
        });
    }

    /**
     * Parses a JSON array by converting each object to a DataDTO with Gson. On any exception, such
     * as a non-object element, it logs the error and returns the entries parsed so far.
     */
    private ArrayList<TaflModel.DataDTO> parseData(String result) {
        ArrayList<TaflModel.DataDTO> list = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                list.add(gson.fromJson(
                        data.optJSONObject(i).toString()
                        , TaflModel.DataDTO.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Shows a two-column picker over the category names and their second-level names.
     */
    @Override
    public void clickTaflItem(RelativeLayout item, TextView content) {
        RxView.clicks(item).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (options1Items == null) return;
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The label uses getPickerViewText while taflTypeStr uses getName. For
                        // options1 = 1 and options2 = 0, both come from category 1 and its first
                        // second-level name.
                        String tx = options1Items.get(options1).getPickerViewText()
                                + "-" + options2Items.get(options1).get(options2);
                        content.setText(tx);
                        taflTypeStr = options1Items.get(options1).getName();
                        taflType2Str = options2Items.get(options1).get(options2);
                    }
                }).build();

                pvOptions.setPicker(options1Items, options2Items, null);
                pvOptions.show();
            }
        });
    }

    /**
     * Opens the user chooser with the current ids, the jbdw privilege string and false. Confirming
     * overwrites the id, the name and the label together.
     */
    @Override
    public void clickJbdwItem(RelativeLayout item, TextView content) {
        RxView.clicks(item).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                new SysDialogUtils().choiceUser(mContext, jbdwUserIdStr,
                        InfoUtils.getJbdwPrivStr(), "", false, new UserChoiceDialog.OnClickSureCallBack() {
                            @Override
                            public void onCallBack(String userIds, String userNames) {
                                jbdwUserIdStr = userIds;
                                jbdwUserNameStr = userNames;
                                content.setText(jbdwUserNameStr);
                            }
                        });
            }
        });
    }

    /**
     * Same as clickJbdwItem but uses the cbdw privilege string, with false as the flag.
     */
    @Override
    public void clickJyzbdwItem(RelativeLayout item, TextView content) {
        RxView.clicks(item).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                new SysDialogUtils().choiceUser(mContext, jyZbdwUserIdStr,
                        InfoUtils.getCbdwPrivStr(), "", false, new UserChoiceDialog.OnClickSureCallBack() {
                            @Override
                            public void onCallBack(String userIds, String userNames) {
                                jyZbdwUserIdStr = userIds;
                                jyZbdwUserNameStr = userNames;
                                content.setText(jyZbdwUserNameStr);
                            }
                        });
            }
        });
    }

    /**
     * Same chooser as clickJyzbdwItem except that the flag is true.
     */
    @Override
    public void clickJyxbdwItem(RelativeLayout item, TextView content) {
        RxView.clicks(item).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                new SysDialogUtils().choiceUser(mContext, jyXbdwUserIdStr,
                        InfoUtils.getCbdwPrivStr(), "", true, new UserChoiceDialog.OnClickSureCallBack() {
                            @Override
                            public void onCallBack(String userIds, String userNames) {
                                jyXbdwUserIdStr = userIds;
                                jyXbdwUserNameStr = userNames;
                                content.setText(jyXbdwUserNameStr);
                            }
                        });
            }
        });
    }

    /**
     * Identical chooser arguments to clickJyxbdwItem, with the results stored in the sddw fields
     * instead.
     */
    @Override
    public void clickSddwItem(RelativeLayout item, TextView content) {
        RxView.clicks(item).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                new SysDialogUtils().choiceUser(mContext, sddwUserIdStr,
                        InfoUtils.getCbdwPrivStr(), "", true, new UserChoiceDialog.OnClickSureCallBack() {
                            @Override
                            public void onCallBack(String userIds, String userNames) {
                                sddwUserIdStr = userIds;
                                sddwUserNameStr = userNames;
                                content.setText(sddwUserNameStr);
                            }
                        });
            }
        });
    }
}
