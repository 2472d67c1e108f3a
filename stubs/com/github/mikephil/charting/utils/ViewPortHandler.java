/* Working replacement for MPAndroidChart's ViewPortHandler: keeps the zoom limits. */
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    private float mMaxScaleX = Float.MAX_VALUE, mMaxScaleY = Float.MAX_VALUE;

    /**
     * Zero gives 1 here, unlike MPAndroidChart, which reads zero as no limit.
     */
    public void setMaximumScaleX(float xScale) { mMaxScaleX = Math.max(1f, xScale); }

    public void setMaximumScaleY(float yScale) { mMaxScaleY = Math.max(1f, yScale); }
}
