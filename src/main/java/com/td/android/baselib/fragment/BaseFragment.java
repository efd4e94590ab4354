/*
 * Base fragment that builds its whole view in onCreateView. It tints the status bar, inflates the
 * layout a subclass names in initView(), and finds the action bar and the content frame in that
 * layout. It then hands control to the subclass through basedCreate() and init(). Subclasses put
 * their screen into the content frame with one of the setView overloads, which can also hide the
 * action bar or skip loading when there is no network. Other helpers start activities with
 * optional string extras and show short toasts.
 */
package com.td.android.baselib.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.githang.statusbar.StatusBarCompat;
import com.td.android.baselib.R;
import com.td.android.baselib.utils.LogUtils;
import com.td.android.baselib.utils.NetWorkUtils;

/**
 * @describe fragment基类
 */
public abstract class BaseFragment extends Fragment {
    //导航栏
    RelativeLayout actionBar;
    ImageView actionBarLeftIv, actionBarRightIv;
    TextView actionBarRightTv, actionBarLeftTv, actionBarTitle;
    FrameLayout replaceView;
    private View view;
    private ImageView noNet;

    /**
     * The inflater and container arguments are not used. baseInit builds a new view each time the
     * fragment's view is created, and that view is returned as the fragment's root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        baseInit();
        return view;
    }

    /**
     * Order matters: the status bar colour is set first, then the layout from initView() is
     * inflated and its action bar and content frame looked up (as BasedActivity does), then
     * basedCreate() gets that view, and init() runs last.
     */
    private void baseInit() {
        changeStatusBarColor();
        view = LayoutInflater.from(getContext()).inflate(initView(), null);
        actionBar = view.findViewById(R.id.actionBar);
        replaceView = view.findViewById(R.id.replace_view);
        basedCreate(view);
        init();
    }

    //检测网络
    private boolean checkInternet() {
        // A result of 0 from NetWorkUtils.getAPNType counts as no connection; any other value
        // counts as online.
        return NetWorkUtils.getAPNType(getContext()) != 0;
    }


    //继承该类的fragment调用此方法加载布局
    public void setView(int layoutId) {
        // replaceView is the replace_view frame of the layout from initView(), so that layout must
        // hold one (as based_activity does); each call removes whatever it held before adding the
        // new layout.
        View contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        replaceView.removeAllViews();
        replaceView.addView(contentView);
    }

    //显示导航栏的方式继承该类的fragment调用此方法加载布局
    public void setView(int layoutId, boolean visable) {
        // Needs baseInit to have run first, since actionBar is looked up there. GONE also frees
        // the space the bar took in the layout.
        if (!visable) {
            actionBar.setVisibility(View.GONE);
            LogUtils.e("导航栏隐藏");
        } else {
            LogUtils.e("导航栏显示");
            actionBar.setVisibility(View.VISIBLE);
        }
        setView(layoutId);
    }

    //显示导航栏的方式继承该类的fragment调用此方法加载布局
    public void setView(int layoutId, boolean visable, boolean needCheckNet) {
        if (!visable) {
            actionBar.setVisibility(View.GONE);
            LogUtils.e("导航栏隐藏");
        } else {
            LogUtils.e("导航栏显示");
            actionBar.setVisibility(View.VISIBLE);
        }
        // When offline, only a log line is written: the content frame keeps whatever it held, and
        // nothing is shown to the user here.
        if (needCheckNet) {
            LogUtils.e("检测网络");
            if (checkInternet()) {
                LogUtils.e("网络正常加载布局");
                setView(layoutId);
            } else {
                LogUtils.e("网络异常，提示页面");
            }
        } else {
            LogUtils.e("不检测网络，直接加载布局");
            setView(layoutId);
        }
    }

    public abstract void noNetIVClickCallBack();

    private void changeStatusBarColor() {
        // Runs before the layout is inflated, so the fragment must already be attached to an
        // activity. The colour comes from the library's theme colour resource.
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.theme));
    }

    //基本点击跳转
    public void baseGotoActivity(Class<?> activity, boolean isFinish) {
        // isFinish closes the host activity, not just this fragment, after the new activity is
        // started.
        startActivity(new Intent(getContext(), activity));
        if (isFinish) {
            getActivity().finish();
        }
    }

    //跳转并且加数据
    public void baseGotoActivity(Class<?> activity, boolean isFinish, String... values) {
        Intent intent = new Intent(getActivity(), activity);
        // Values are read as key, value pairs, so ("id", "7", "name", "a") gives two string
        // extras. An odd count, such as three values, starts nothing and only logs.
        if (values.length % 2 == 0) {
            for (int i = 0; i < values.length; i += 2) {
                intent.putExtra(values[i], values[i + 1]);
            }
            startActivity(intent);
            if (isFinish) {
                getActivity().finish();
            }
        } else {
            LogUtils.e("传入的数据不是成对传入，请检查数据！！！！");
        }
    }


    //基本的吐丝，传句话
    public void baseShowHintMessage(String message, boolean isSaccess) {
        // Both branches show the same short toast, so isSaccess does not change what the user
        // sees.
        if (isSaccess) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }


    public void baseHttpDialog(boolean isShow) {
    }

    //初始化布局
    public abstract int initView();

    //fragment内部需要用到的初始化
    public abstract void basedCreate(View view);

    //子类具体fragment初始化操作
    public abstract void init();

    public abstract void changeActionBarStyle(TextView rightTv, ImageView rightIv, TextView leftTv, TextView actionBarTitle, ImageView leftIv);


}
