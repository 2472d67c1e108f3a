package com.torremex.hccraftsman.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A coloured gap of a set width below each item, and in grids also to its right.
 */
public class ItemDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    /**
     * Used as pixels for both the offsets and the painted bars. The default is 1 px.
     */
    private int width = 1;

    public ItemDivider() {
        paint.setColor(0xffdddddd);
    }

    /**
     * Chainable. The width is in pixels and shows on the next layout and draw.
     */
    public ItemDivider setDividerWith(int width) {
        this.width = width;
        return this;
    }

    public ItemDivider setDividerColor(int color) {
        paint.setColor(color);
        return this;
    }

    private static boolean grid(RecyclerView parent) {
        return parent.getLayoutManager() instanceof GridLayoutManager;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The space reserved here must match what onDraw paints: a bottom gap always, and a right
        // gap only in grids.
        outRect.set(0, 0, grid(parent) ? width : 0, width);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean grid = grid(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            // In grids the bottom bar runs on by one width so it also covers the corner where it
            // meets the right gap.
            c.drawRect(v.getLeft(), v.getBottom(), v.getRight() + (grid ? width : 0), v.getBottom() + width, paint);
            if (grid) c.drawRect(v.getRight(), v.getTop(), v.getRight() + width, v.getBottom(), paint);
        }
    }
}
