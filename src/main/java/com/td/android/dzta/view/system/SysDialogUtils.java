/*
 * Opens a bottom UserChoiceDialog through XPopup with no status-bar shadow, forwarding the
 * preselected ids, permission code, department id, multi-select flag and callback.
 */
package com.td.android.dzta.view.system;

import android.content.Context;

import com.lxj.xpopup.XPopup;

public class SysDialogUtils {
    public void choiceUser(Context context, String hadChoiceId, String priv, String dept_id, boolean is_mul, UserChoiceDialog.OnClickSureCallBack onClickSureCallBack){
        new XPopup.Builder(context)
                .hasStatusBarShadow(false)
                .asCustom(new UserChoiceDialog(context,hadChoiceId,priv,dept_id,is_mul,onClickSureCallBack)).show();
    }
}
