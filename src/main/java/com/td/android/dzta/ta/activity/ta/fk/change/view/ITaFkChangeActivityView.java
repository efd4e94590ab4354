/*
 * Contract for the feedback edit screen: it exposes the opinion input and takes the loaded
 * proposal data and the earlier feedback values.
 */
package com.td.android.dzta.ta.activity.ta.fk.change.view;

import android.widget.EditText;

import com.td.android.dzta.net.ta.model.TaFeedBackInfoModel;
import com.td.android.dzta.net.ta.model.TaFeeddBackModel;

public interface ITaFkChangeActivityView {
    EditText getBljgjtyjEt();

    void setData(TaFeeddBackModel model);

    void setOldData(TaFeedBackInfoModel.DataDTO data);
}
