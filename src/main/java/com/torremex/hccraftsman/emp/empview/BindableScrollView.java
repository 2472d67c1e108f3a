package com.torremex.hccraftsman.emp.empview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

//可与另一个 ScrollView 同步滚动
public class BindableScrollView extends ScrollView {
    private BindableScrollView bound;

    public BindableScrollView(Context context) {
        super(context);
    }

    public BindableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binding is one way. To scroll two views together, bind each to the other.
     */
    public void bindView(BindableScrollView view) {
        bound = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The equality check stops two mutually bound views from bouncing scroll calls back and
        // forth forever.
        if (bound != null && (bound.getScrollX() != l || bound.getScrollY() != t)) bound.scrollTo(l, t);
    }
}
