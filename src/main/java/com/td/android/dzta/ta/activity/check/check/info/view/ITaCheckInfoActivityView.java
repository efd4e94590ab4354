/*
 * Callbacks the detail screen implements: one fills the header fields, the other fills the saved
 * check results.
 */
package com.td.android.dzta.ta.activity.check.check.info.view;

import com.td.android.dzta.net.ta.model.CodeModel;
import com.td.android.dzta.net.ta.model.TaCheckInfoModel;

public interface ITaCheckInfoActivityView {
    void setData(CodeModel codeModel);
    void setOldData(TaCheckInfoModel.DataDTO dataDTO);
}
