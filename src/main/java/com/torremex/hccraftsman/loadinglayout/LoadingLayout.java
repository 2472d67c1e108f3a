package com.torremex.hccraftsman.loadinglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows its own children (content), a spinner (loading) or a "no data" text (empty) in their place.
 */
public class LoadingLayout extends FrameLayout {
    /**
     * Both state views are built in code and are attached only while their state is showing.
     */
    private final ProgressBar loadingView;
    private final TextView emptyView;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        emptyView = new TextView(context);
        // The text is fixed here and does not come from resources.
        emptyView.setText("暂无数据");
        emptyView.setTextColor(0xff999999);
        emptyView.setGravity(Gravity.CENTER);
    }

    /**
     * A null state means content. Every other child is hidden while a state view shows. Both state
     * views are removed first, so at most one is attached. It is re-added last, so it draws on
     * top.
     */
    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != loadingView && child != emptyView) child.setVisibility(state == null ? VISIBLE : GONE);
        }
        removeView(loadingView);
        removeView(emptyView);
        if (state != null) {
            // The empty view fills the layout, making the whole area tappable with its text
            // centred. The spinner wraps its content and is centred.
            addView(state, new LayoutParams(state == emptyView ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                    state == emptyView ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showContent() {
        show(null);
    }

    /** Called when the empty view is tapped (usually to reload). */
    public void setEmptyClickListener(OnClickListener listener) {
        emptyView.setOnClickListener(listener);
    }
}
