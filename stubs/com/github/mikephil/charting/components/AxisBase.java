/* Working replacement for MPAndroidChart's AxisBase: the settings LineChart.onDraw reads. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public boolean mDrawGridLines = true, mDrawAxisLine = true, mForceLabels;
    public float mGranularity, mDashLength, mDashSpace, mDashPhase;
    public int mLabelCount = 6, mAxisLineColor = Color.GRAY, mGridColor = Color.GRAY;
    public Float mAxisMinimum;
    public IAxisValueFormatter mFormatter;

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    public void setGranularity(float granularity) { mGranularity = granularity; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mDashLength = lineLength;
        mDashSpace = spaceLength;
        mDashPhase = phase;
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public void setValueFormatter(IAxisValueFormatter f) { mFormatter = f; }

    public void setAxisMinimum(float min) { mAxisMinimum = min; }

    public void setAxisLineColor(int color) { mAxisLineColor = color; }

    public void setGridColor(int color) { mGridColor = color; }

    public String getFormattedLabel(float value) {
        return mFormatter != null ? mFormatter.getFormattedValue(value, this)
                : value == (long) value ? String.valueOf((long) value) : String.format("%.1f", value);
    }
}
