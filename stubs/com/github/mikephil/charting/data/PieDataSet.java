/* Working replacement for MPAndroidChart's PieDataSet. */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float mSliceSpace;

    public PieDataSet(List<PieEntry> values, String label) { super(values, label); }

    /**
     * Kept in dp, unlike MPAndroidChart, which stores it in pixels.
     */
    public void setSliceSpace(float spaceDp) { mSliceSpace = Math.max(0f, Math.min(20f, spaceDp)); }

    public float getSliceSpace() { return mSliceSpace; }
}
