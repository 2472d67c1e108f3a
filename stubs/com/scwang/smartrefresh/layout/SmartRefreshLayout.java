// Working replacement for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): holds its content
// child; a pull down at the top refreshes, a pull up at the end loads more, showing the header or
// footer until finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private View header, footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true, noMoreData, refreshing, loading;
    private float downY;
    private final int slop;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View v = getChildAt(i);
            if (v instanceof ClassicsHeader && v != header) setRefreshHeader(v);
            else if (v instanceof ClassicsFooter && v != footer) setRefreshFooter(v);
        }
    }

    private View replace(View old, View v, int gravity) {
        if (old != null) removeView(old);
        if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
        v.setVisibility(GONE);
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return v;
    }

    public SmartRefreshLayout setRefreshHeader(View v) {
        header = replace(header, v, Gravity.TOP);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(View v) {
        footer = replace(footer, v, Gravity.BOTTOM);
        return this;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i) != header && getChildAt(i) != footer) return getChildAt(i);
        return null;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener l) {
        refreshListener = l;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener l) {
        loadMoreListener = l;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener l) {
        refreshListener = l;
        loadMoreListener = l;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMore) {
        noMoreData = noMore;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            refreshing = false;
            header.setVisibility(GONE);
        }, delayed);
        return this;
    }

    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    /**
     * The success flag is ignored in this stub, unlike SmartRefreshLayout, where false makes the
     * footer show that loading failed.
     */
    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> {
            loading = false;
            footer.setVisibility(GONE);
        }, delayed);
        return this;
    }

    private boolean canPull(float dy) {
        View c = content();
        if (refreshing || loading || c == null) return false;
        if (dy > slop) return refreshListener != null && !c.canScrollVertically(-1);
        return dy < -slop && enableLoadMore && !noMoreData && loadMoreListener != null && !c.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && canPull(e.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float dy = e.getY() - downY;
        View c = content();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (c != null && canPull(dy)) c.setTranslationY(dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (c != null) c.setTranslationY(0);
                if (e.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) > 6 * slop && canPull(dy)) {
                    if (dy > 0) {
                        refreshing = true;
                        header.setVisibility(VISIBLE);
                        header.bringToFront();
                        refreshListener.onRefresh(this);
                    } else {
                        loading = true;
                        footer.setVisibility(VISIBLE);
                        footer.bringToFront();
                        loadMoreListener.onLoadMore(this);
                    }
                }
                return true;
        }
        return super.onTouchEvent(e);
    }
}
