/*
 * Drives the proposal review-edit screen. It loads the proposal number and the previously saved
 * review record through TaApi, keeps each editable choice in its own field (filing status, a
 * two-level category and four unit id/name pairs), and sends them all back through taCheck on
 * submit. Each clickXxx method binds an RxView click on a row to a popup, picker or unit chooser
 * whose callback updates both that row's TextView and the matching field. getOldData seeds those
 * fields, getTaFlList fills the category picker data, and the action-bar menu routes to backOne or
 * submit. The same Context serves as view and Activity.
 */
package com.td.android.dzta.ta.activity.check.check.change.presenter;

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
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.GetCodeCallBack;
import com.td.android.dzta.net.ta.call.OnDoCallBack;
import com.td.android.dzta.net.ta.call.OnGetTaCheckInfoCallBack;
import com.td.android.dzta.net.ta.call.OnGetTaflCallBack;
import com.td.android.dzta.net.ta.model.CodeModel;
import com.td.android.dzta.net.ta.model.TaCheckInfoModel;
import com.td.android.dzta.net.ta.model.TaflModel;
import com.td.android.dzta.ta.activity.check.check.change.view.ITaCheckChangeActivityView;
import com.td.android.dzta.ta.activity.ta.view.TipPopup;
import com.td.android.dzta.utils.InfoUtils;
import com.td.android.dzta.view.system.SysDialogUtils;
import com.td.android.dzta.view.system.UserChoiceDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class TaCheckChangeActivityPresenterImpl implements ITaCheckChangeActivityPresemter {
    private Context mContext;
    private ITaCheckChangeActivityView view;
    /**
     * Proposal id fixed at construction; every TaApi call here is keyed on it.
     */
    private String taId = "";
    /**
     * Set by the constructor and read only when posting TaBackBus after a successful return.
     */
    private int position = -1;
    //提案号
    private String codeStr = "";
    //是否立案
    private String sflaStr = "";
    //提案分类1
    private String taflTypeStr = "";
    //提案分类2
    private String taflType2Str = "";
    //交办单位
    private String jbdwUserIdStr = "";
    private String jbdwUserNameStr = "";
    //交与主办单位
    private String jyZbdwUserIdStr = "";
    private String jyZbdwUserNameStr = "";
    //交与协办单位
    private String jyXbdwUserIdStr = "";
    private String jyXbdwUserNameStr = "";
    //送达单位
    private String sddwUserIdStr = "";
    private String sddwUserNameStr = "";


    /**
     * First-level categories from getTafl. This stays null until getTaFlList succeeds, and the
     * picker callback in clickTaflItem indexes it directly.
     */
    private List<TaflModel.DataDTO> options1Items;
    /**
     * options2Items.get(i) holds the second-level names of options1Items.get(i), so the two lists
     * must stay index-aligned for the picker.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * mContext must be an Activity that implements ITaCheckChangeActivityView, because it is cast
     * to the view here and to Activity in submit and backOne; a mismatch throws
     * ClassCastException.
     */
    public TaCheckChangeActivityPresenterImpl(Context mContext, String taId, int position) {
        this.mContext = mContext;
        this.position = position;
        this.view = (ITaCheckChangeActivityView) mContext;
        this.taId = taId;
    }


    @Override
    public void getData() {
        // On failure nothing happens, so codeStr keeps its previous value and the view is not
        // updated.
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

    @Override
    public void getOldData() {
        new TaApi(mContext).getCheckInfo(taId, new OnGetTaCheckInfoCallBack() {
            @Override
            public void onSuccess(TaCheckInfoModel.DataDTO dataDTO) {
                // The view is updated first, then every selection field is overwritten with the
                // stored record, so a submit without edits sends the saved values back; a response
                // arriving after a user pick replaces that pick.
                view.setOldData(dataDTO);
                view.changeType(dataDTO.getIs_filing());
                sflaStr = dataDTO.getIs_filing();
                taflTypeStr = dataDTO.getProposal_type();
                taflType2Str = dataDTO.getProposal_type2();
                jbdwUserIdStr = dataDTO.getAssign_unit();
                jbdwUserNameStr = dataDTO.getAssign_unit_name();
                sddwUserIdStr = dataDTO.getSend_dept_id();
                sddwUserNameStr = dataDTO.getSend_dept();
                jyZbdwUserIdStr = dataDTO.getProposal_sponsor_id();
                jyZbdwUserNameStr = dataDTO.getProposal_sponsor();
                jyXbdwUserIdStr = dataDTO.getProposal_assist_id();
                jyXbdwUserNameStr = dataDTO.getProposal_assist();
            }

            @Override
            public void onFail(String err) {

            }
        });
    }

    @Override
    public void submit(int status) {
        // All fields and the current scyj text are read at call time. The argument order must
        // match taCheck's parameter list: id then name for the jbdw and sddw pairs, but name then
        // id for the two jy pairs.
        new TaApi(mContext).taCheck(taId, status, codeStr, sflaStr, taflTypeStr, taflType2Str,
                jbdwUserIdStr, jbdwUserNameStr,
                sddwUserIdStr, sddwUserNameStr, jyZbdwUserNameStr, jyZbdwUserIdStr,
                jyXbdwUserNameStr, jyXbdwUserIdStr, view.getScyj().getText().toString(), new OnDoCallBack() {
                    // On success the screen closes; on failure it stays open and shows the
                    // server's message.
                    @Override
                    public void onSuccess() {
                        ((Activity) mContext).finish();
                        ToastUtils.showSuccess("操作成功");
                    }

                    @Override
                    public void onFail(String err) {
                        ToastUtils.showFail(err);
                    }
                });
    }

    @Override
    public void backOne() {
        // Nothing is sent until the user confirms in the TipPopup.
        new TipPopup(mContext, "确认退回该提案", new TipPopup.OnClickSureCallBack() {
            @Override
            public void sureClick() {
                new TaApi(mContext).taBack(taId, new OnDoCallBack() {
                    @Override
                    public void onSuccess() {
                        // After success the screen closes, and TaBackBus carries the list position
                        // given at construction so that subscribers know which entry was returned.
                        ToastUtils.showSuccess("提案退回成功");
                        ((Activity) mContext).finish();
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

    @Override
    public void getTaFlList() {
        new TaApi(mContext).getTafl(new OnGetTaflCallBack() {
            @Override
            public void onSuccess(List<TaflModel.DataDTO> list) {
                // The list is kept as-is for the picker's first column. The loops derive a
                // second-level name list and a one-entry placeholder list per child, for example
                // categories A{a1,a2} and B{b1} give options2Items [[a1,a2],[b1]] and
                // options3Items [[[""],[""]],[[""]]].
                options1Items = list;
                for (int i = 0; i < options1Items.size(); i++) {//遍历一级分类
                    ArrayList<String> options2Temp = new ArrayList<>();//该分类下的二级分类名称
                    ArrayList<ArrayList<String>> options3Temp = new ArrayList<>();//第三级占位数据
                    for (int c = 0; c < options1Items.get(i).getList().size(); c++) {//遍历该分类的所有二级分类
                        options2Temp.add(options1Items.get(i).getList().get(c).getName());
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

            }
        });
    }


    @Override
    public void changeActionBarStyle(TextView leftTV, ImageView backIV, TextView titleTV, TextView rightTV, ImageView rightIV) {
        // The title is set once here, while the right-hand text becomes a menu trigger.
        titleTV.setText("提案审查编辑");
        RxView.clicks(backIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        });
        rightTV.setText("操作");
        RxView.clicks(rightTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                new XPopup.Builder(mContext)
                        .atView(rightTV)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                        .asAttachList(new String[]{"退回提案", "初审", "提交",},
                                null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // The menu picks by index: 0 calls backOne, 1 calls
                                        // submit(12), 2 calls submit(0), so reordering the array
                                        // requires the matching change here. The position
                                        // parameter is the menu index and shadows the field of the
                                        // same name.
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

    @Override
    public void clickSflaItem(RelativeLayout mSflaItem, TextView mSfla) {
        RxView.clicks(mSflaItem).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                new XPopup.Builder(mContext)
                        .asBottomList("是否立案", new String[]{"立案", "不立案"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // The picked text is shown, passed to view.changeType in
                                        // the same way that getOldData passes the stored is_filing
                                        // value, and kept in sflaStr for submit.
                                        mSfla.setText(text);
                                        view.changeType(text);
                                        sflaStr = text;
                                    }
                                })
                        .show();
            }
        });
    }

    private ArrayList<TaflModel.DataDTO> parseData(String result) {//Gson 解析
        ArrayList<TaflModel.DataDTO> list = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {//遍历JsonArray
                TaflModel.DataDTO entity = gson.fromJson(data.optJSONObject(i).toString(), TaflModel.DataDTO.class);
                list.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return list;
    }


    @Override
    public void clickTaflItem(RelativeLayout mTaflItem, TextView mTafl) {
        // getTaFlList must have loaded options1Items and options2Items before the first tap, since
        // the selection callback indexes both.
        RxView.clicks(mTaflItem).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //条件选择器
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String tx = options1Items.get(options1).getPickerViewText()
                                + "-" + options2Items.get(options1).get(options2);
                        mTafl.setText(tx);
                        taflTypeStr = options1Items.get(options1).getName();
                        taflType2Str = options2Items.get(options1).get(options2);
                    }
                })
                        .build();
                // This is a two-level picker: the third column is passed as null, so only options1
                // and options2 carry meaning in the callback.
                pvOptions.setPicker(options1Items, options2Items, null);//二级选择器
                pvOptions.show();
            }
        });

    }

    @Override
    public void clickJbdwItem(RelativeLayout mJbdwItem, TextView mJbdw) {
        RxView.clicks(mJbdwItem).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens the unit chooser with the current jbdw ids and the getJbdwPrivStr value.
                // Confirming replaces both the id and name strings and the row text.
                new SysDialogUtils().choiceUser(mContext, jbdwUserIdStr, InfoUtils.getJbdwPrivStr(), "",
                        false, new UserChoiceDialog.OnClickSureCallBack() {
                            @Override
                            public void onCallBack(String ids, String names) {
                                jbdwUserIdStr = ids;
                                jbdwUserNameStr = names;
                                mJbdw.setText(jbdwUserNameStr);
                            }
                        });
            }
        });
    }

    @Override
    public void clickJyzbdwItem(RelativeLayout mJyZbdwItem, TextView mJyZbdw) {
        RxView.clicks(mJyZbdwItem).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Same pattern as clickJbdwItem, but with getCbdwPrivStr, writing into the jyZbdw
                // pair.
                new SysDialogUtils().choiceUser(mContext, jyZbdwUserIdStr, InfoUtils.getCbdwPrivStr(), "",
                        false, new UserChoiceDialog.OnClickSureCallBack() {
                            @Override
                            public void onCallBack(String ids, String names) {
                                jyZbdwUserIdStr = ids;
                                jyZbdwUserNameStr = names;
                                mJyZbdw.setText(jyZbdwUserNameStr);
                            }
                        });
            }
        });
    }


    @Override
    public void clickJyxbdwItem(RelativeLayout mJyXbdwItem, TextView mJyXbdw) {
        RxView.clicks(mJyXbdwItem).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Differs from the jyZbdw chooser call only in passing true instead of false as
                // the fifth argument.
                new SysDialogUtils().choiceUser(mContext, jyXbdwUserIdStr, InfoUtils.getCbdwPrivStr(), "",
                        true, new UserChoiceDialog.OnClickSureCallBack() {
                            @Override
                            public void onCallBack(String ids, String names) {
                                jyXbdwUserIdStr = ids;
                                jyXbdwUserNameStr = names;
                                mJyXbdw.setText(jyXbdwUserNameStr);
                            }
                        });
            }
        });
    }

    @Override
    public void clickSddwItem(RelativeLayout mSddwItem, TextView mSddw) {
        RxView.clicks(mSddwItem).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Same chooser call as clickJyxbdwItem, but the result goes into the sddw pair and
                // its row.
                new SysDialogUtils().choiceUser(mContext, sddwUserIdStr, InfoUtils.getCbdwPrivStr(), "",
                        true, new UserChoiceDialog.OnClickSureCallBack() {
                            @Override
                            public void onCallBack(String ids, String names) {
                                sddwUserIdStr = ids;
                                sddwUserNameStr = names;
                                mSddw.setText(sddwUserNameStr);
                            }
                        });
            }
        });
    }

}
