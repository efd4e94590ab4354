// Stand-in for NiceVideoPlayer's TxVideoPlayerController (com.xiao.nicevideoplayer): the controls
// laid over a NiceVideoPlayer: title, cover image, a start button and a play/pause + seek bar.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Has no full-screen or tiny-window button and no touch gestures for seeking, brightness or
 * volume, unlike NiceVideoPlayer's TxVideoPlayerController, which has all of these.
 */
public class TxVideoPlayerController extends FrameLayout {

    private final ImageView mImage;
    private final ImageView mCenterStart;
    private final TextView mTitle;
    /** Nothing to share in this stand-in; kept (hidden) because PlayVideoActivity hides it by name. */
    private final TextView mShare;
    private final LinearLayout mBottom;
    private final ImageView mRestartPause;
    private final TextView mPosition;
    private final TextView mDuration;
    private final SeekBar mSeek;
    private NiceVideoPlayer mPlayer;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mPlayer != null && mPlayer.isPlaying()) {
                postDelayed(this, 500);
            }
        }
    };

    public TxVideoPlayerController(Context context) {
        super(context);
        int dp = (int) context.getResources().getDisplayMetrics().density;

        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setBackgroundColor(0x66000000);
        top.setPadding(12 * dp, 8 * dp, 12 * dp, 8 * dp);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setTextSize(16);
        top.addView(mTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mShare = new TextView(context);
        mShare.setTextColor(Color.WHITE);
        mShare.setText("分享");
        mShare.setVisibility(View.GONE);
        top.addView(mShare);
        addView(top, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mCenterStart = new ImageView(context);
        mCenterStart.setImageResource(android.R.drawable.ic_media_play);
        mCenterStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
        addView(mCenterStart, new LayoutParams(60 * dp, 60 * dp, Gravity.CENTER));

        mBottom = new LinearLayout(context);
        mBottom.setBackgroundColor(0x66000000);
        mBottom.setGravity(Gravity.CENTER_VERTICAL);
        mBottom.setPadding(8 * dp, 4 * dp, 8 * dp, 4 * dp);
        mRestartPause = new ImageView(context);
        mRestartPause.setImageResource(android.R.drawable.ic_media_play);
        mRestartPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.pause();
                    mRestartPause.setImageResource(android.R.drawable.ic_media_play);
                } else {
                    play();
                }
            }
        });
        mBottom.addView(mRestartPause, new LinearLayout.LayoutParams(36 * dp, 36 * dp));
        mPosition = timeText(context);
        mBottom.addView(mPosition);
        mSeek = new SeekBar(context);
        mSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mPosition.setText(format(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mPlayer != null) {
                    mPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
        mBottom.addView(mSeek, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mDuration = timeText(context);
        mBottom.addView(mDuration);
        mBottom.setVisibility(View.GONE);
        addView(mBottom, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /** The cover shown until playback starts. */
    public ImageView imageView() {
        return mImage;
    }

    void setNiceVideoPlayer(NiceVideoPlayer player) {
        this.mPlayer = player;
    }

    private void play() {
        if (mPlayer == null || !mPlayer.start()) {
            return;
        }
        mImage.setVisibility(View.GONE);
        mCenterStart.setVisibility(View.GONE);
        mBottom.setVisibility(View.VISIBLE);
        mRestartPause.setImageResource(android.R.drawable.ic_media_pause);
        removeCallbacks(mTick);
        post(mTick);
    }

    void onPrepared() {
        removeCallbacks(mTick);
        post(mTick);
    }

    void onCompleted() {
        removeCallbacks(mTick);
        updateProgress();
        mRestartPause.setImageResource(android.R.drawable.ic_media_play);
        mCenterStart.setVisibility(View.VISIBLE);
    }

    void reset() {
        removeCallbacks(mTick);
        mSeek.setProgress(0);
        mPosition.setText(format(0));
        mRestartPause.setImageResource(android.R.drawable.ic_media_play);
        mBottom.setVisibility(View.GONE);
        mImage.setVisibility(View.VISIBLE);
        mCenterStart.setVisibility(View.VISIBLE);
    }

    private void updateProgress() {
        int duration = Math.max(mPlayer.getDuration(), 0);
        int position = mPlayer.getCurrentPosition();
        mSeek.setMax(duration);
        mSeek.setProgress(position);
        mPosition.setText(format(position));
        mDuration.setText(format(duration));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mTick);
    }

    private static TextView timeText(Context context) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(12);
        tv.setText(format(0));
        return tv;
    }

    /**
     * Minutes are never split into hours, so 3,725,000 ms shows as 62:05, whereas
     * NiceVideoPlayer's own time formatting adds an hours field once a time reaches an hour.
     */
    private static String format(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
