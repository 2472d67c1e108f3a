package com.torremex.hccraftsman.emp.emploadinglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 状态布局：XML 中的子 View 为内容；另建加载中、空数据两个状态页，同一时刻只显示一种。
 */
public class LoadingLayout extends FrameLayout {
    /**
     * Children present at inflation. Views added later are not in this list and are not hidden by
     * the states.
     */
    private final List<View> contentViews = new ArrayList<>();
    private LinearLayout loadingView;
    private TextView loadingTv;
    private TextView emptyView;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new LinearLayout(context);
        loadingView.setOrientation(LinearLayout.VERTICAL);
        loadingView.setGravity(Gravity.CENTER);
        loadingView.addView(new ProgressBar(context));
        loadingTv = new TextView(context);
        loadingTv.setGravity(Gravity.CENTER);
        loadingView.addView(loadingTv);
        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText("暂无数据");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collectContent();
    }

    private void collectContent() {
        // Runs once, because loadingView gets a parent here. show calls it too, for layouts built
        // in code where onFinishInflate never runs.
        if (loadingView.getParent() != null) return;
        // The snapshot is taken before the two state views are added, so they are not counted as
        // content.
        for (int i = 0; i < getChildCount(); i++) contentViews.add(getChildAt(i));
        addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
    }

    private void show(View state) {
        collectContent();
        // A null state means content: all content views show and both state pages hide.
        for (View v : contentViews) v.setVisibility(state == null ? VISIBLE : GONE);
        loadingView.setVisibility(state == loadingView ? VISIBLE : GONE);
        emptyView.setVisibility(state == emptyView ? VISIBLE : GONE);
    }

    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String text) {
        loadingTv.setText(text);
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showContent() {
        show(null);
    }

    /**
     * The listener is set on the empty text, so it fires only on taps while the empty page is
     * shown.
     */
    public void setEmptyClickListener(OnClickListener listener) {
        emptyView.setOnClickListener(listener);
    }
}
