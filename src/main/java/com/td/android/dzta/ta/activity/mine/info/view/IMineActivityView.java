/*
 * Exposes the profile screen's name, department, phone and email text views to the presenter.
 */
package com.td.android.dzta.ta.activity.mine.info.view;

import android.widget.TextView;

public interface IMineActivityView {
  TextView getNameTV();

  TextView getDeptTV();

  TextView getPhoneTV();

  TextView getEmailTV();
}
