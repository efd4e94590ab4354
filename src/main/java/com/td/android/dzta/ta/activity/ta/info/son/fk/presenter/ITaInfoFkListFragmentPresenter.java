/*
 * Contract for a presenter that loads one feedback record for its screen.
 */
package com.td.android.dzta.ta.activity.ta.info.son.fk.presenter;

public interface ITaInfoFkListFragmentPresenter {
    void getData();
}
