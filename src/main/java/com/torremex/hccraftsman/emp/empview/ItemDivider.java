package com.torremex.hccraftsman.emp.empview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

//列表项底部分隔线
public class ItemDivider extends RecyclerView.ItemDecoration {
    /**
     * Thickness in pixels.
     */
    private int dividerWith = 1;
    private final Paint paint = new Paint();

    public ItemDivider() {
        paint.setColor(0xFFDDDDDD);
    }

    public ItemDivider setDividerWith(int dividerWith) {
        this.dividerWith = dividerWith;
        return this;
    }

    public ItemDivider setDividerColor(int color) {
        paint.setColor(color);
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reserves room below every item, including the last one.
        outRect.set(0, 0, 0, dividerWith);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft(), right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Starts after the bottom margin, because the decoration space lies outside the
            // margin.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + dividerWith, paint);
        }
    }
}
