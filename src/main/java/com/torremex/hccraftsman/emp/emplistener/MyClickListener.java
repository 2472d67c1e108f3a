/*
 * Turns a view click into a callback that carries the position stored in the view's tag.
 */
package com.torremex.hccraftsman.emp.emplistener;

import android.view.View;

/**
 * @desc 自定义单机监听
 */
public abstract class MyClickListener implements View.OnClickListener {
    public abstract void MyClickListeners(View view, int position);
    @Override
    public void onClick(View v) {
        // The tag must be set to an Integer beforehand, because a null tag fails on unboxing.
        MyClickListeners(v, (Integer) v.getTag());
    }
}
