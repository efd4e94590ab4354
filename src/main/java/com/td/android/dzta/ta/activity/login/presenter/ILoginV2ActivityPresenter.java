/*
 * Contract for the login screen's presenter: wiring the login button and performing the account
 * login.
 */
package com.td.android.dzta.ta.activity.login.presenter;

public interface ILoginV2ActivityPresenter {

    void clickLogin();

    void taLogin();

}
