package com.torremex.hccraftsman.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The standard player whose progress bar can be locked, so a learner cannot skip ahead.
 */
public class MyVideoPlayer extends StandardGSYVideoPlayer {
    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressEnable(boolean enable) {
        setSeekBars(this, enable);
    }

    /**
     * This recurses through the whole view tree, so every SeekBar inside the player is switched.
     * SeekBars added later keep their own state.
     */
    private static void setSeekBars(View view, boolean enable) {
        if (view instanceof SeekBar) view.setEnabled(enable);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) setSeekBars(((ViewGroup) view).getChildAt(i), enable);
        }
    }
}
