package com.torremex.hccraftsman.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * A float ValueAnimator with progress and end callbacks.
 */
public class AnimUtil {
    private ValueAnimator valueAnimator;
    private UpdateListener updateListener;
    private EndListener endListener;

    public interface UpdateListener {
        void progress(float progress);
    }

    public interface EndListener {
        void endUpdate(Animator animator);
    }

    /**
     * Must run before startAnimator, which otherwise does nothing. Listeners are read as each
     * callback fires, so they may be set before or after this.
     */
    public void setValueAnimator(float start, float end, long duration) {
        valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(a -> {
            // The cast holds because ofFloat yields Float values.
            if (updateListener != null) updateListener.progress((float) a.getAnimatedValue());
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener != null) endListener.endUpdate(animation);
            }
        });
    }

    /**
     * Replaces any earlier listener, since only one is kept; the end listener works the same way.
     */
    public void addUpdateListener(UpdateListener listener) {
        updateListener = listener;
    }

    public void addEndListner(EndListener listener) {
        endListener = listener;
    }

    public void startAnimator() {
        if (valueAnimator != null) valueAnimator.start();
    }
}
