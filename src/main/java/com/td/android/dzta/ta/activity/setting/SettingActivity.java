/*
 * Hosts an X5WebView that opens a fixed web address. Its action bar's back icon closes the screen,
 * the title reads environment settings and the right text is hidden.
 */
package com.td.android.dzta.ta.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.utils.X5WebView;

import io.reactivex.functions.Consumer;

public class SettingActivity extends BasedActivity {

  @Override
  public void onBasedCreate() {
    // The web view is looked up here rather than in initView, so it depends on the layout that
    // initView sets already being in place.
    X5WebView x5WebView = findViewById(R.id.wv_webview);
    x5WebView.loadUrl("http://debugtbs.qq.com");
  }

  @Override
  public void initView() {
    setView(R.layout.activity_test2);
  }

  @Override
  public void changeActionBarStyle(
      TextView leftTV, ImageView backIV, TextView titleTV, TextView rightTV, ImageView rightIV) {
    RxView.clicks(backIV)
        .subscribe(
            new Consumer<Object>() {
              @Override
              public void accept(Object o) throws Exception {
                finish();
              }
            });
    titleTV.setText("环境设置");
    rightTV.setVisibility(View.GONE);
  }

  @Override
  public void noNetIVClickCallBack() {}
}
