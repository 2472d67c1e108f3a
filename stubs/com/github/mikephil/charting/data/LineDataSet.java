/* Working replacement for MPAndroidChart's LineDataSet. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private float mLineWidth = 2.5f, mCircleRadius = 4f;
    private boolean mDrawCircles = true, mDrawFilled;
    private int mFillColor = 0xFF8CEAFF;

    public LineDataSet(List<Entry> values, String label) { super(values, label); }

    /**
     * Kept as given in dp, unlike MPAndroidChart, which caps the width at 10 and converts it to
     * pixels.
     */
    public void setLineWidth(float width) { mLineWidth = width; }

    public void setCircleRadius(float radius) { mCircleRadius = radius; }

    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }

    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }

    public void setFillColor(int color) { mFillColor = color; }

    @Override public float getLineWidth() { return mLineWidth; }

    @Override public float getCircleRadius() { return mCircleRadius; }

    @Override public boolean isDrawCirclesEnabled() { return mDrawCircles; }

    @Override public boolean isDrawFilledEnabled() { return mDrawFilled; }

    @Override public int getFillColor() { return mFillColor; }
}
