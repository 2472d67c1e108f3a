/* Working replacement for MPAndroidChart's LineChart: draws the left axis, x labels and each series as a line. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart<LineData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    /**
     * Defaults to true, unlike MPAndroidChart, whose grid background is off until enabled.
     */
    private boolean mDrawGridBackground = true;

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    /**
     * The right axis is kept but never drawn, unlike MPAndroidChart, which shows it by default.
     */
    public YAxis getAxisRight() { return mAxisRight; }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    private static float niceStep(float raw) {
        if (raw <= 0) return 1;
        double p = Math.pow(10, Math.floor(Math.log10(raw))), f = raw / p;
        return (float) ((f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * p);
    }

    @Override
    protected boolean drawData(Canvas c) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet s : mData.getDataSets())
            for (int i = 0; i < s.getEntryCount(); i++) {
                Entry e = s.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        if (xMin > xMax) return false;
        if (mAxisLeft.mAxisMinimum != null) yMin = mAxisLeft.mAxisMinimum;
        int n = mAxisLeft.mLabelCount;
        float step = niceStep(Math.max(yMax - yMin, 1e-6f) / (n - 1));
        yMax = yMin + step * Math.max(1, (float) Math.ceil((yMax - yMin) / step));
        int yLabels = Math.round((yMax - yMin) / step);
        Paint p = mPaint;
        p.setTextSize(dp(10));
        p.setStyle(Paint.Style.FILL);
        float labelW = 0;
        for (int i = 0; i <= yLabels; i++) labelW = Math.max(labelW, p.measureText(mAxisLeft.getFormattedLabel(yMin + i * step)));
        float left = getPaddingLeft() + Math.max(labelW + dp(8), dp(20)), top = getPaddingTop() + dp(10);
        float right = getWidth() - getPaddingRight() - dp(20), bottom = getHeight() - getPaddingBottom() - dp(20);
        if (right <= left || bottom <= top) return true;
        if (mDrawGridBackground) {
            p.setColor(0xFFF0F0F0);
            c.drawRect(left, top, right, bottom, p);
        }
        final float fxMin = xMin, xr = Math.max(xMax - xMin, 1e-6f), fyMin = yMin, yr = yMax - yMin;
        p.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= yLabels; i++) {
            float y = bottom - i * step / yr * (bottom - top);
            p.setColor(0xFF666666);
            c.drawText(mAxisLeft.getFormattedLabel(yMin + i * step), left - dp(4), y + dp(3), p);
            // Left-axis dash settings are ignored and these grid lines are always solid, unlike
            // MPAndroidChart.
            if (mAxisLeft.mDrawGridLines) {
                p.setColor(0x33000000);
                c.drawLine(left, y, right, y, p);
            }
        }
        p.setTextAlign(Paint.Align.CENTER);
        int xLabels = xMax == xMin ? 1 : mXAxis.mForceLabels ? mXAxis.mLabelCount
                : Math.min(mXAxis.mLabelCount, (int) (xr / Math.max(mXAxis.mGranularity, 1e-6f)) + 1);
        Paint grid = new Paint(p);
        grid.setStyle(Paint.Style.STROKE);
        grid.setColor(mXAxis.mGridColor);
        if (mXAxis.mDashLength > 0)
            grid.setPathEffect(new DashPathEffect(new float[]{mXAxis.mDashLength, mXAxis.mDashSpace}, mXAxis.mDashPhase));
        for (int i = 0; i < xLabels; i++) {
            float v = xLabels == 1 ? xMin : xMin + i * xr / (xLabels - 1);
            if (!mXAxis.mForceLabels && mXAxis.mGranularity > 0) v = Math.min(xMax, Math.round(v / mXAxis.mGranularity) * mXAxis.mGranularity);
            float x = left + (v - fxMin) / xr * (right - left);
            p.setColor(0xFF666666);
            c.drawText(mXAxis.getFormattedLabel(v), x, bottom + dp(14), p);
            if (mXAxis.mDrawGridLines) c.drawLine(x, top, x, bottom, grid);
        }
        if (mXAxis.mDrawAxisLine) {
            p.setColor(mXAxis.mAxisLineColor);
            c.drawLine(left, bottom, right, bottom, p);
        }
        for (ILineDataSet s : mData.getDataSets()) {
            Path line = new Path();
            float firstX = 0, lastX = 0;
            for (int i = 0; i < s.getEntryCount(); i++) {
                Entry e = s.getEntryForIndex(i);
                float x = left + (e.getX() - fxMin) / xr * (right - left), y = bottom - (e.getY() - fyMin) / yr * (bottom - top);
                if (i == 0) {
                    line.moveTo(x, y);
                    firstX = x;
                } else line.lineTo(x, y);
                lastX = x;
            }
            if (s.isDrawFilledEnabled() && s.getEntryCount() > 0) {
                Path fill = new Path(line);
                fill.lineTo(lastX, bottom);
                fill.lineTo(firstX, bottom);
                fill.close();
                p.setStyle(Paint.Style.FILL);
                p.setColor((s.getFillColor() & 0xFFFFFF) | 0x55000000);
                c.drawPath(fill, p);
            }
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(dp(s.getLineWidth()));
            p.setColor(s.getColor());
            c.drawPath(line, p);
            p.setStyle(Paint.Style.FILL);
            for (int i = 0; i < s.getEntryCount(); i++) {
                Entry e = s.getEntryForIndex(i);
                float x = left + (e.getX() - fxMin) / xr * (right - left), y = bottom - (e.getY() - fyMin) / yr * (bottom - top);
                if (s.isDrawCirclesEnabled()) c.drawCircle(x, y, dp(s.getCircleRadius()), p);
                // Values use the left-axis formatter, not the data set's value formatter as in
                // MPAndroidChart.
                if (s.isDrawValuesEnabled()) c.drawText(mAxisLeft.getFormattedLabel(e.getY()), x, y - dp(6), p);
            }
            p.setStrokeWidth(0);
        }
        return true;
    }
}
