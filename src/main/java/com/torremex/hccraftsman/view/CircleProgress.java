package com.torremex.hccraftsman.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing a percentage (0-100) as a gradient arc with the value in its centre.
 */
public class CircleProgress extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int[] gradientColors = {Color.BLUE, Color.BLUE};
    private float value;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xff333333);
    }

    public void setGradientColors(int[] colors) {
        // A single colour is doubled because SweepGradient needs at least two; an empty array
        // throws.
        gradientColors = colors.length > 1 ? colors : new int[]{colors[0], colors[0]};
        invalidate();
    }

    public void setValue(float value) {
        // The value is clamped to 0-100 so the arc never passes a full circle.
        this.value = Math.max(0, Math.min(100, value));
        invalidate();
    }

    public void reset() {
        setValue(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is 1/12 of the smaller side, and the radius shrinks by it so the ring fits. A
        // 120px view gets a 10px stroke and radius 50.
        float size = Math.min(getWidth(), getHeight()), stroke = size / 12;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = size / 2 - stroke;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setShader(null);
        ringPaint.setColor(0xffeeeeee);
        // The grey full track is drawn first, then the coloured arc over it.
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setShader(new SweepGradient(cx, cy, gradientColors, null));
        canvas.save();
        // The gradient and the arc both start at 3 o'clock; rotating by -90° starts them at 12.
        canvas.rotate(-90, cx, cy);
        canvas.drawArc(oval, 0, 360 * value / 100, false, ringPaint);
        canvas.restore();
        textPaint.setTextSize(size / 5);
        // The text is centred vertically. The value is truncated, so 99.9 shows as 99%.
        canvas.drawText((int) value + "%", cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
