/*
 * What the follow-up supervision presenter needs from its screen: fill the form, and hand back the
 * session label and remark views.
 */
package com.td.android.dzta.ta.activity.jb.gzdb.db.view;

import android.widget.EditText;
import android.widget.TextView;

import com.td.android.dzta.net.ta.model.TaGzDbModel;

public interface ITaGzDbCreateActivityView {
    void setData(TaGzDbModel model);

    TextView getJcTV();

    EditText getJbyj();
}
