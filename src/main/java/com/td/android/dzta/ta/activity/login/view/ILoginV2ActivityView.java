/*
 * View contract that the login presenter casts its context to.
 */
package com.td.android.dzta.ta.activity.login.view;

public interface ILoginV2ActivityView {

    void setTitle(String appName, String copyRight);

}
