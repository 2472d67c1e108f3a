package com.torremex.hccraftsman.emp.emputils;

//验证码倒计时
public abstract class CountDownTimer extends android.os.CountDownTimer {
    /**
     * Same contract as the platform timer: both arguments are in milliseconds.
     */
    public CountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
