/*
 * Shows a drawer popup that slides in from the right, using the same dialog_sys_choice_user layout
 * as UserChoiceDialog. The constructor only stores the preselected ids and the callback. Both
 * choice methods build a new instance with those values, configure the XPopup builder and show it,
 * so the instance they are called on is never shown itself.
 */
package com.td.android.dzta.view.system;

import android.content.Context;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.td.android.dzta.R;

public class DeptChoiceDialog extends DrawerPopupView {
    private Context mContext;//上下文
    private String hadChoiceUserId = "";//已经选中的人员
    private String htmlPath = "file:///android_asset/choiceUser.html";//资源文件的路径，地址
    private OnClickSureCallBack mOnClickSureCallBack;
    private LinearLayout mWeb;
    private AgentWeb mAgentWeb;

    public DeptChoiceDialog(Context context, String hadChoiceUserId, OnClickSureCallBack onClickSureCallBack) {
        super(context);
        this.hadChoiceUserId = hadChoiceUserId;
        this.mOnClickSureCallBack = onClickSureCallBack;
        this.mContext = context;
    }

    /**
     * Creates and shows a fresh dialog with a status-bar shadow; the receiver's own fields are
     * ignored.
     */
    public void choiceAllUser(Context context, String hadChoiceUserIds, OnClickSureCallBack onClickSureCallBack) {
        new XPopup.Builder(context)
                .popupPosition(PopupPosition.Right)//用于设置弹窗的默认弹出位置，有些弹窗允许用户自己去设置位置。
                .hasStatusBarShadow(true)
                .asCustom(new DeptChoiceDialog(context, hadChoiceUserIds, onClickSureCallBack)).show();
    }

    /**
     * @param hadChoiceUserIds 已经选中的人员
     */
    public void choiceMyDeptUser(Context context, String hadChoiceUserIds, OnClickSureCallBack onClickSureCallBack) {
        // Uses the same builder settings as choiceAllUser: right side, with a status-bar shadow.
        new XPopup.Builder(context)
                .popupPosition(PopupPosition.Right).hasStatusBarShadow(true)
                .asCustom(new DeptChoiceDialog(context, hadChoiceUserIds, onClickSureCallBack)).show();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sys_choice_user;
    }

    /**
     * Declares the department result as nine strings.
     */
    public interface OnClickSureCallBack {
        void onCallBack(String dept_id, String dept_name, String parent_id, String parent_name, String dept_name_path, String children, String childrenid
                , String users, String usersid);
    }
}
