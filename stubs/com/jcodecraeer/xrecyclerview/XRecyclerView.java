// Working replacement for XRecyclerView (com.jcodecraeer.xrecyclerview): a RecyclerView that calls
// onRefresh on a pull down at the top (or refresh()) and onLoadMore when scrolled to the end.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {
    private LoadingListener listener;
    private boolean pullRefreshEnabled = true, loadingMoreEnabled = true, noMore, refreshing, loadingMore;
    private float downY = -1;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) loadingMore = false;
    }

    /** The footer of this replacement shows no text, so there is nothing to set. */
    public void setFootViewText(String loading, String noMore) {
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
    }

    public void refresh() {
        if (pullRefreshEnabled && listener != null) {
            refreshing = true;
            listener.onRefresh();
        }
    }

    public void refreshComplete() {
        refreshing = false;
        setNoMore(false);
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) { // sees a pull that starts on a row too
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getRawY();
        else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            if (downY >= 0 && !refreshing && !canScrollVertically(-1)
                    && e.getRawY() - downY > 80 * getResources().getDisplayMetrics().density) refresh();
            downY = -1;
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && listener != null && loadingMoreEnabled && !noMore && !loadingMore
                && !refreshing && getAdapter() != null && getAdapter().getItemCount() > 0 && !canScrollVertically(1)) {
            loadingMore = true;
            listener.onLoadMore();
        }
    }

    public class DividerItemDecoration extends ItemDecoration {
        private final Drawable divider;

        public DividerItemDecoration(Drawable divider) {
            this.divider = divider;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            if (parent.getChildAdapterPosition(view) > 0) outRect.top = divider.getIntrinsicHeight();
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            int left = parent.getPaddingLeft(), right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (parent.getChildAdapterPosition(child) <= 0) continue;
                int bottom = child.getTop() - ((LayoutParams) child.getLayoutParams()).topMargin;
                divider.setBounds(left, bottom - divider.getIntrinsicHeight(), right, bottom);
                divider.draw(c);
            }
        }
    }
}
