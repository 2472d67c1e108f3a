package com.torremex.hccraftsman.emp.empview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

//水波进度：waterLevelRatio 为水位(0-1)，waveShiftRatio 为水平相位(0-1)，供属性动画驱动
public class WaveView extends View {
    public enum ShapeType {CIRCLE, SQUARE}

    private ShapeType shapeType = ShapeType.CIRCLE;
    private boolean showWave;
    private float waterLevelRatio = 0.5f, waveShiftRatio;
    private int frontColor = 0x28FFFFFF, behindColor = 0x3CFFFFFF;
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG), borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(0);
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setBorder(int width, int color) {
        borderPaint.setStrokeWidth(width);
        borderPaint.setColor(color);
        invalidate();
    }

    public void setWaveColor(int behindWaveColor, int frontWaveColor) {
        behindColor = behindWaveColor;
        frontColor = frontWaveColor;
        invalidate();
    }

    public void setShowWave(boolean showWave) {
        this.showWave = showWave;
        invalidate();
    }

    public void setWaterLevelRatio(float ratio) {
        waterLevelRatio = ratio;
        invalidate();
    }

    public void setWaveShiftRatio(float ratio) {
        waveShiftRatio = ratio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float border = borderPaint.getStrokeWidth();
        canvas.save();
        path.reset();
        // The shape is inset by the border width, so the wave stays inside the stroke.
        if (shapeType == ShapeType.CIRCLE) path.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f - border, Path.Direction.CW);
        else path.addRect(border, border, w - border, h - border, Path.Direction.CW);
        canvas.clipPath(path);
        if (showWave) {
            // The back wave is offset by a quarter wavelength, so the two waves do not overlap
            // exactly.
            drawWave(canvas, w, h, behindColor, waveShiftRatio + 0.25f);
            drawWave(canvas, w, h, frontColor, waveShiftRatio);
        }
        // Restoring before the border is drawn keeps the stroke from being clipped away.
        canvas.restore();
        if (border > 0) {
            // The stroke is centred on its path, so the path is inset by half the border to keep
            // the outer edge inside the view.
            if (shapeType == ShapeType.CIRCLE) canvas.drawCircle(w / 2f, h / 2f, (Math.min(w, h) - border) / 2f, borderPaint);
            else canvas.drawRect(border / 2f, border / 2f, w - border / 2f, h - border / 2f, borderPaint);
        }
    }

    private void drawWave(Canvas canvas, int w, int h, int color, float shift) {
        // Level is measured from the top. For example, h=200 with ratio 0.5 gives a level of 100
        // and an amplitude of 10.
        float level = h * (1 - waterLevelRatio), amp = h * 0.05f;
        Path wave = new Path();
        wave.moveTo(0, h);
        // Samples every 4px to draw one full sine period across the width. The closing lineTo
        // covers a width that is not a multiple of 4.
        for (int x = 0; x <= w; x += 4) {
            wave.lineTo(x, level + amp * (float) Math.sin(2 * Math.PI * ((double) x / w + shift)));
        }
        wave.lineTo(w, h);
        wave.close();
        wavePaint.setColor(color);
        canvas.drawPath(wave, wavePaint);
    }
}
