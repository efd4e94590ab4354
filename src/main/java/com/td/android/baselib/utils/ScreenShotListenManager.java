/*
 * startListen clears earlier state, stamps the start time and registers two MediaObserver
 * instances, one on the internal and one on the external images table. Each observer's onChange
 * arrives on the main looper and calls handleChange with its own table's Uri, which reads the
 * newest row of that table. mStartTime, mShotPaths and mListener are shared by both observers, so
 * a screenshot seen through both tables is still reported once. Call setListener and then
 * startListen, and call stopListen to unregister.
 */
package com.td.android.baselib.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Watches the media store for screenshots. While listening, each change of the images tables
 * looks at the newest image; when its path names a screenshot and it was added after startListen,
 * the listener gets its path, once per path, on the main thread.
 */
public class ScreenShotListenManager {

    /**
     * Matched as substrings of the lowercased path, so "/DCIM/Screenshots/Screenshot_1.png" hits
     * "screenshot".
     */
    private static final String[] KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap", "截屏"
    };
    /**
     * The column order fixes the indexes that handleChange reads: the path is at 0 and DATE_ADDED
     * at 1.
     */
    private static final String[] PROJECTION = {
            MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED
    };

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Paths already reported since the last startListen.
     */
    private final Set<String> mShotPaths = new HashSet<>();
    private OnScreenShotListener mListener;
    /**
     * Wall-clock milliseconds at startListen; handleChange compares it in seconds.
     */
    private long mStartTime;
    private ContentObserver mInternalObserver;
    private ContentObserver mExternalObserver;

    private ScreenShotListenManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        mListener = listener;
    }

    public void startListen() {
        // Without this, a second start would overwrite the observer fields and leave the earlier
        // observers registered with no way to unregister them.
        stopListen();
        mStartTime = System.currentTimeMillis();
        // Cleared so a path reported in an earlier session can be reported again.
        mShotPaths.clear();
        mInternalObserver = new MediaObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        mExternalObserver = new MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Passing true for descendants lets changes to single-row Uris (the table Uri plus an id)
        // reach the observer too.
        mContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, mInternalObserver);
        mContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mExternalObserver);
    }

    /**
     * Null checks make repeated calls, or a call before startListen, do nothing; mShotPaths and
     * mStartTime are left as they are.
     */
    public void stopListen() {
        if (mInternalObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mInternalObserver);
            mInternalObserver = null;
        }
        if (mExternalObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mExternalObserver);
            mExternalObserver = null;
        }
    }

    private void handleChange(Uri contentUri) {
        // Sorting by DATE_ADDED descending puts the newest image at moveToFirst.
        try (Cursor cursor = mContext.getContentResolver().query(contentUri, PROJECTION, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            // DATE_ADDED counts seconds.
            boolean sinceStart = cursor.getLong(1) >= mStartTime / 1000;
            // add runs only after the other checks pass and returns false for a repeat; the path
            // is recorded even when mListener is null, so it is not reported to a listener set
            // later.
            if (path != null && sinceStart && isScreenShot(path)
                    && mShotPaths.add(path) && mListener != null) {
                mListener.onShot(path);
            }
        } catch (RuntimeException e) {
            // No permission to read the media store, or no such provider: nothing to report.
            LogUtils.e("ScreenShotListenManager", "handleChange: " + e);
        }
    }

    /**
     * Locale.ROOT keeps the lowercasing the same whatever the device language is.
     */
    private static boolean isScreenShot(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private class MediaObserver extends ContentObserver {

        private final Uri mContentUri;

        MediaObserver(Uri contentUri) {
            // Handing mHandler to the super constructor makes onChange run on the main looper.
            super(mHandler);
            mContentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            handleChange(mContentUri);
        }
    }

    /**
     * onShot gets the value of the DATA column of the newest image.
     */
    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }
}
