// Stand-in for GSYVideoPlayer's standard player: a black view with back and full-screen buttons
// that plays nothing. startPlayLogic reports prepared and then complete (an empty video) on the
// main thread; full screen is a copy of the player laid over the activity's content.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final ImageView backButton, fullscreenButton;
    protected String mUrl, mTitle;
    protected boolean mIsTouchWiget = true, mNeedLockFull, mPlaying;
    protected long mSeekOnStart;
    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;
    private StandardGSYVideoPlayer fullPlayer, parentPlayer;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        addView(backButton, new LayoutParams(96, 96, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(96, 96, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * cacheWithPlay is ignored in this stub; in GSYVideoPlayer, true caches the video while it
     * plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void seekTo(long position) {
        mSeekOnStart = position;
    }

    /** Nothing plays, so the position is where playing was asked to start. */
    public long getCurrentPositionWhenPlaying() {
        return mSeekOnStart;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public void startPlayLogic() {
        mPlaying = true;
        String url = mUrl;
        post(() -> {
            VideoAllCallBack cb = mVideoAllCallBack;
            if (cb == null || !mPlaying || url != mUrl) return;
            cb.onPrepared(url, mTitle, this);
            mPlaying = false;
            cb.onAutoComplete(url, mTitle, this);
        });
    }

    /**
     * actionBar and statusBar are ignored in this stub; GSYVideoPlayer hides those bars in full
     * screen when they are true.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = activity(context);
        if (activity == null || fullPlayer != null) return fullPlayer;
        StandardGSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            full = new StandardGSYVideoPlayer(activity);
        }
        full.setUp(mUrl, false, mTitle);
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mLockClickListener = mLockClickListener;
        full.mIsTouchWiget = mIsTouchWiget;
        full.parentPlayer = this;
        full.getFullscreenButton().setOnClickListener(v -> quitFullscreen(activity));
        full.getBackButton().setOnClickListener(v -> quitFullscreen(activity));
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fullPlayer = full;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        return full;
    }

    /** Removes the full-screen player shown in the context's activity; false when there is none. */
    public static boolean quitFullscreen(Context context) {
        Activity activity = activity(context);
        if (activity == null) return false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content == null ? 0 : content.getChildCount() - 1; i >= 0; i--) {
            View v = content.getChildAt(i);
            if (v instanceof StandardGSYVideoPlayer && ((StandardGSYVideoPlayer) v).parentPlayer != null) {
                StandardGSYVideoPlayer full = (StandardGSYVideoPlayer) v, parent = full.parentPlayer;
                content.removeView(full);
                parent.fullPlayer = null;
                if (parent.mVideoAllCallBack != null) parent.mVideoAllCallBack.onQuitFullscreen(parent.mUrl, parent.mTitle, full);
                return true;
            }
        }
        return false;
    }

    private static Activity activity(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    public StandardGSYVideoPlayer getFullWindowPlayer() {
        return fullPlayer;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return fullPlayer != null ? fullPlayer : this;
    }

    public void onVideoPause() {
        mPlaying = false;
    }

    /**
     * Empty in this stub, while GSYVideoPlayer resumes the paused video here.
     */
    public void onVideoResume() {
    }

    public void release() {
        mPlaying = false;
        mVideoAllCallBack = null;
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (fullPlayer == null) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (fullPlayer != null) {
            quitFullscreen(activity);
        }
    }
}
