// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer): a FrameLayout that plays one path or URL
// with Android's VideoView (MediaPlayer) under a TxVideoPlayerController.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.widget.VideoView;

import java.io.File;
import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    public static final int TYPE_IJK = 111;

    private final VideoView mVideoView;
    private TxVideoPlayerController mController;
    private String mUrl;
    private Map<String, String> mHeaders;
    private boolean mOpened;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mController != null) {
                    mController.onPrepared();
                }
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mController != null) {
                    mController.onCompleted();
                }
            }
        });
        // On a playback error this stub shows a toast and releases back to the cover;
        // NiceVideoPlayer instead enters its error state, which its controller shows.
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(getContext(), "视频播放失败", Toast.LENGTH_SHORT).show();
                release();
                return true;
            }
        });
    }

    /** Only Android's MediaPlayer is available here, so every type plays through it. */
    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        this.mUrl = url;
        this.mHeaders = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        controller.setNiceVideoPlayer(this);
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Opens the source on first use, then plays; returns false when there is nothing to play. */
    boolean start() {
        if (mUrl == null || mUrl.isEmpty()) {
            Toast.makeText(getContext(), "视频地址为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!mOpened) {
            Uri uri = mUrl.startsWith("/") ? Uri.fromFile(new File(mUrl)) : Uri.parse(mUrl);
            mVideoView.setVideoURI(uri, mHeaders);
            mOpened = true;
        }
        mVideoView.start();
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        return true;
    }

    void pause() {
        mVideoView.pause();
    }

    boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    int getDuration() {
        return mOpened ? mVideoView.getDuration() : 0;
    }

    int getCurrentPosition() {
        return mOpened ? mVideoView.getCurrentPosition() : 0;
    }

    void seekTo(int position) {
        if (mOpened) {
            mVideoView.seekTo(position);
        }
    }

    /** Stops playback and frees the MediaPlayer; the controller goes back to its cover. */
    public void release() {
        mVideoView.stopPlayback();
        mOpened = false;
        if (mController != null) {
            mController.reset();
        }
    }
}
