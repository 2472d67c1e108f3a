/*
 * Click listener that casts the clicked view's tag to an int position and passes it, with the
 * view, to MyClickListeners.
 */
package com.torremex.hccraftsman.listener;

import android.view.View;

/**
 * 点击监听器，把 view 的 tag 作为位置传出
 */
public abstract class MyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // A null tag throws NullPointerException, and a non-Integer tag throws ClassCastException.
        this.MyClickListeners(v, (int) v.getTag());
    }

    public abstract void MyClickListeners(View view, int position);
}
