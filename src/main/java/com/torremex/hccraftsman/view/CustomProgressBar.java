package com.torremex.hccraftsman.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded horizontal bar filled to a percentage (0-100).
 */
public class CustomProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public CustomProgressBar(Context context) {
        super(context);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // Clamped to 0..100 so the fill never runs past the track or gets a negative width.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height as corner radius makes both ends full semicircles.
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(0xffe5e5e5);
        canvas.drawRoundRect(rect, r, r, paint);
        // The rect is reused, so the fill keeps the track's top, bottom and left and only moves
        // its right edge. For example, width 200 at progress 30 gives right = 60.
        rect.right = getWidth() * progress / 100f;
        paint.setColor(0xff2680eb);
        canvas.drawRoundRect(rect, r, r, paint);
    }
}
