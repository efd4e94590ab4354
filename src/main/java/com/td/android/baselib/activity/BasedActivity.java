/*
 * Abstract base screen that supplies a shared layout with a navigation bar, a content container, a
 * no-network placeholder and a watermark layer. onCreate inflates that layout and runs baseInit,
 * which finds the views and then calls the subclass hooks initView, onBasedCreate and
 * changeActionBarStyle in that order. Subclasses put their own layout into the container through
 * the setView overloads, which can also hide the bar or show the placeholder when NetWorkUtils
 * reports no network. Helpers cover activity navigation with string extras, a loading dialog,
 * toast hints and a tiled, skewed text watermark.
 */
package com.td.android.baselib.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.githang.statusbar.StatusBarCompat;
import com.td.android.baselib.R;
import com.td.android.baselib.utils.LogUtils;
import com.td.android.baselib.utils.NetWorkUtils;
import com.td.android.baselib.utils.ToastUtils;
import com.td.android.baselib.view.LoadingAlertDialog;

public abstract class BasedActivity extends FragmentActivity {

    /**
     * 容纳子布局的 容器--->>FrameLayout
     */
    private FrameLayout replaceView;

    /**
     * 未联网时显示的界面---->>>占位图ImageView （未联网的界面）
     */
    private ImageView noNet;

    /**
     * 导航栏---RelativeLayout
     */
    private RelativeLayout actionBar;

    /**
     * 左边的ImageView
     */
    private ImageView actionBarLeftIv;

    /**
     * 左边的TextView
     */
    private TextView actionBarLeftTv;
    /**
     * 导航栏中的标题
     */
    private TextView actionBarTitle;
    /**
     * 右边的ImageView
     */
    private ImageView actionBarRightIv;
    /**
     * 右边的TextView
     */
    private TextView actionBarRightTv;

    /**
     * Created at the end of baseInit, after the subclass hooks; baseHttpDialog creates it itself
     * if a hook asks for it earlier.
     */
    private LoadingAlertDialog loadingAlertDialog;


    /**
     * Watermark layer whose background setSY replaces with the tiled text bitmap.
     */
    private RelativeLayout sy;


    /**
     * Watermark text; while it is empty, setSY does nothing.
     */
    private String syText = "";
    /**
     * Static, so the last watermark drawable built is shared by every instance of the class.
     */
    private static Drawable drawable;

    /**
     * Space in pixels left below the watermark layer; setSY also subtracts it before computing the
     * tile height.
     */
    private int marginButtom = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window is configured before any content is attached.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        // The base layout must be in place before baseInit, whose findViewById calls depend on it.
        setContentView(R.layout.based_activity);
        baseInit();

    }

    public TextView getActionBarRightTv() {
        return actionBarRightTv;
    }

    public void setActionBarRightTv(TextView actionBarRightTv) {
        this.actionBarRightTv = actionBarRightTv;
    }

    /**
     * Builds a full-screen transparent bitmap covered by a 3 by 5 grid of slanted text tiles at
     * alpha 125.
     */
    public Drawable createSyDrawable() {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        Bitmap bitmap = createBitmap(relativeLayout, screenWidth, screenHeight);
        Bitmap textTile = ImageUtils.addTextWatermark(createBitmap(relativeLayout, screenWidth / 3, screenHeight / 5), syText, 40, 0xFF75787E, 255, 255, false);
        Bitmap skewedTile = ImageUtils.skew(textTile, 0, -1f,false);
        // Example for a 1080 by 1920 screen: tiles are 360 by 384 and land at x 0, 360, 720 and y
        // 0, 384, 768, 1152, 1536; multiplying before the integer division keeps rounding from
        // accumulating across columns.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 5; j++) {
                bitmap = ImageUtils.addImageWatermark(bitmap, skewedTile, screenWidth * i / 3, screenHeight * j / 5, 125,false);
            }
        }
        return ImageUtils.bitmap2Drawable(bitmap);
    }

    public static Bitmap createBitmap(View v, int width, int height) {
        // Measuring with EXACTLY forces the view to the requested size whatever its content, so
        // the bitmap is width by height; a zero or negative size makes Bitmap.createBitmap throw.
        v.measure(View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY),  // specSize 为布局所需要宽度
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));

        // Assign a size and position to a view and all of its descendants
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        // Create the bitmap
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        // Create a canvas with the specified bitmap to draw into
        Canvas c = new Canvas(bitmap);
        // Render this view (and all of its children) to the given Canvas
        c.drawColor(Color.TRANSPARENT);
        v.draw(c);
        return bitmap;
    }

    private void baseInit() {
        changeStatusBarColor();
        ToastUtils.init(this);
        baseFindId();
        initView();
        onBasedCreate();
        // Runs after baseFindId so the five bar views handed to the subclass have already been
        // looked up.
        changeActionBarStyle(actionBarLeftTv, actionBarLeftIv, actionBarTitle, actionBarRightTv, actionBarRightIv);
        loadingAlertDialog = new LoadingAlertDialog(this);
    }

    private void baseFindId() {
        actionBarTitle = findViewById(R.id.actionBarTitle);
        replaceView = findViewById(R.id.replace_view);
        actionBar = findViewById(R.id.actionBar);
        noNet = findViewById(R.id.internet_not_connected);
        LogUtils.e("kankan " + noNet);
        LogUtils.e("kankan " + actionBar);
        // Taps on the placeholder are passed to the subclass, which decides how to retry.
        noNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noNetIVClickCallBack();
            }
        });
        actionBarLeftIv = findViewById(R.id.actionBar_left_iv);
        actionBarLeftTv = findViewById(R.id.actionBar_left_tv);
        actionBarTitle = findViewById(R.id.actionBarTitle);
        actionBarRightIv = findViewById(R.id.actionBar_right_iv);
        actionBarRightTv = findViewById(R.id.actionBar_right_tv);
        sy = findViewById(R.id.sy);
    }

    /***
     * 检测网络，类型为0表示无网络
     */
    private boolean checkInternet() {
        // Any nonzero type counts as connected.
        return NetWorkUtils.getAPNType(BasedActivity.this) != 0;
    }

    /***
     * 初始化View 事件等
     */
    public abstract void initView();

    /***
     * 布局完成之后回调的方法
     */
    public abstract void onBasedCreate();

    /**
     * 设置导航栏的样式
     *
     * @param actionBarLeftTv  左边的TextView
     * @param actionBarLeftIv  左边的ImageView
     * @param actionBarTitle   中间的Title
     * @param actionBarRightTv 右边的Title
     * @param actionBarRightIv 右边的ImageView
     */
    public abstract void changeActionBarStyle(TextView actionBarLeftTv,
                                              ImageView actionBarLeftIv,
                                              TextView actionBarTitle,
                                              TextView actionBarRightTv,
                                              ImageView actionBarRightIv);

    /***
     * 初始化的布局文件
     * @param layoutId 布局资源id
     */
    public void setView(int layoutId) {
        // Inflated without a parent, so the root's own layout_ attributes are dropped and the
        // container decides the size; removing existing children first keeps exactly one content
        // view in the container.
        View view = LayoutInflater.from(this).inflate(layoutId, null);
        replaceView.removeAllViews();
        replaceView.addView(view);
    }

    /***
     * 设置布局，不显示导航栏时直接替换整个内容
     * @param layoutId 布局资源id
     * @param isShowActionBar 是否显示导航栏
     */
    public void setView(int layoutId, boolean isShowActionBar) {
        if (!isShowActionBar) {
            // Replaces the whole base layout, so the bar, container, placeholder and watermark
            // layer leave the screen although the fields still reference them.
            setContentView(layoutId);
        } else {
            LogUtils.e("导航栏显示");
            actionBar.setVisibility(View.VISIBLE);
            setView(layoutId);

        }
    }


    /***
     *
     * @param layoutId 布局资源id
     * @param isShowActionBar 是否显示导航栏
     * @param ifNetConnected 是否监测网络
     */
    public void setView(int layoutId, boolean isShowActionBar, boolean ifNetConnected) {
        if (!isShowActionBar) {
            actionBar.setVisibility(View.GONE);
            LogUtils.e("导航栏隐藏");
        } else {
            LogUtils.e("导航栏显示");
            actionBar.setVisibility(View.VISIBLE);

        }
        // The content is put in place before the network check; when the check fails the container
        // is hidden and the placeholder shown, otherwise the same layout is inflated again.
        setView(layoutId);
        if (ifNetConnected) {
            LogUtils.e("检测网络");
            if (checkInternet()) {
                LogUtils.e("网络正常加载布局");
                setView(layoutId);
            } else {
                LogUtils.e("网络异常，提示页面");
                replaceView.setVisibility(View.GONE);
                noNet.setVisibility(View.VISIBLE);
            }
        } else {
            LogUtils.e("不检测网络，直接加载布局");
            setView(layoutId);
        }

    }

    /**
     * 点击未联网图片之后的操作
     */
    public abstract void noNetIVClickCallBack();

    /**
     * Activity的跳转--> 只单纯的跳转
     *
     * @param clazz 要跳转的字节码文件
     * @param isFinished 是否结束当前Activity
     */
    public void baseGotoActivity(Class clazz, boolean isFinished) {
        Intent intent = new Intent(BasedActivity.this, clazz);
        startActivity(intent);
        if (isFinished) {
            finish();
        }

    }

    /**
     * Activity的跳转-->携带数据跳过去 拿数据在 Intent中拿 记得判空哦
     *
     * @param data          key - value 对--->>多个 成对传过来
     * @param clazz         要跳转的字节码文件
     * @param isFinishSelf  是否要销毁当前的Activity
     */
    public void baseGotoActivity(Class<? extends BasedActivity> clazz, boolean isFinishSelf, String... data) {
        Intent intent = new Intent(BasedActivity.this, clazz);
        // Extras are read as alternating key and value: for ("id", "7", "name", "a") the intent
        // carries id=7 and name=a. An odd count only logs and starts nothing, while passing no
        // extras at all still starts the target.
        if (data.length % 2 == 0) {
            for (int i = 0; i < data.length; i += 2) {
                intent.putExtra(data[i], data[i + 1]);
            }
            startActivity(intent);
            if (isFinishSelf) {
                finish();
            }
        } else {
            LogUtils.e("传入的数据不是成对传入，请检查数据！！！！");
        }

    }

    /***
     * 是否显示网络请求的Dialog，请求接口
     *
     * @param isShow true 显示，false 隐藏
     */
    public void baseHttpDialog(boolean isShow) {
        // Created lazily because subclass hooks in baseInit may call this before the field is
        // assigned.
        if (loadingAlertDialog == null) {
            loadingAlertDialog = new LoadingAlertDialog(BasedActivity.this);
        }
        // The isShowing checks turn repeated show or hide calls into no-ops.
        if (isShow) {
            if (loadingAlertDialog.isShowing())
                return;
            loadingAlertDialog.show("加载中...");
        } else {
            if (!loadingAlertDialog.isShowing())
                return;
            loadingAlertDialog.dismiss();
        }
    }

    /***
     * 统一显示提示消息的方法
     *
     * @param msg  消息内容
     * @param isFail 提示消息的类型--> true == 失败的提示 false == 成功的提示
     */
    public void baseShowHintMessage(String msg, boolean isFail) {
        // Null or empty messages are ignored instead of showing a blank toast.
        if (TextUtils.isEmpty(msg))
            return;
        if (isFail) {
            ToastUtils.showFail(msg);
        } else {
            ToastUtils.showSuccess(msg);
        }
    }

    /***
     * 初始化时 设置状态栏的颜色
     */
    private void changeStatusBarColor() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.theme));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving the activity window.
        if (loadingAlertDialog != null && loadingAlertDialog.isShowing()) {
            loadingAlertDialog.dismiss();
        }
    }

    public TextView getBarTitle() {
        return actionBarTitle;
    }

    public static void setSYText(String syText) {
    }

    /***
     *  设置水印
     */
    public void setSY() {
        // Without text no watermark is drawn and sy keeps whatever background it had.
        if (!TextUtils.isEmpty(syText)) {
            RelativeLayout relativeLayout = new RelativeLayout(this);
            int screenWidth = ScreenUtils.getScreenWidth();
            int screenHeight = ScreenUtils.getScreenHeight();
            Bitmap bitmap = createBitmap(relativeLayout, screenWidth, screenHeight);
            // The tile is a quarter of the screen width and a fifth of the height above the bottom
            // margin. Text starts at x 10 and at half the tile height. screenHeight - marginButtom
            // must be at least 5, or the tile has zero height.
            Bitmap textTile = ImageUtils.addTextWatermark(
                    createBitmap(relativeLayout, screenWidth / 4, (screenHeight-marginButtom) / 5),
                    syText,
                    40,
                    0xFF75787E, 10f,
                    (screenHeight-marginButtom) / 10,false);
            // Skews the tile vertically by -0.5 around its top-left corner, so the text rises
            // toward the right.
            Bitmap skewedTile = ImageUtils.skew(textTile, 0, -0.5f, 0, 0, false);
            // Example for 1080 by 1920 with marginButtom 120: each tile is 270 by 360 with text at
            // y 180, placed at x 0, 270, 540, 810 and y 0, 384, 768, 1152, 1536; rows are spaced
            // by the full screen height even though the tile height excludes the margin.
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 5; j++) {
                    bitmap = ImageUtils.addImageWatermark(bitmap, skewedTile, screenWidth * i / 4, screenHeight * j / 5, 125,false);
                }
            }
            drawable = ImageUtils.bitmap2Drawable(bitmap);
            sy.setBackground(drawable);

            // Copies sy's current size into new RelativeLayout params and sets only the bottom
            // margin, so the layer ends marginButtom pixels above the bottom.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(sy.getLayoutParams());
            layoutParams.setMargins(0, 0, 0, marginButtom);//4个参数按顺序分别是左上右下
            sy.setLayoutParams(layoutParams);
        }

    }

    public RelativeLayout getMActionBar() {
        return actionBar;
    }

    /**
     * Takes effect only on the next setSY call, which reads it.
     */
    public void setMarginButtom(int marginButtom) {
        this.marginButtom = marginButtom;
    }

}
