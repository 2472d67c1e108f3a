package com.torremex.hccraftsman.utils;

/**
 * Adds nothing to android.os.CountDownTimer, so subclasses still implement onTick and onFinish.
 */
public abstract class CountDownTimer extends android.os.CountDownTimer {
    public CountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
