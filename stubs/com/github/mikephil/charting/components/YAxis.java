/* Working replacement for MPAndroidChart's YAxis. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public boolean mDrawZeroLine, mDrawLimitLinesBehindData;

    public void setDrawZeroLine(boolean enabled) { mDrawZeroLine = enabled; }

    public void setDrawLimitLinesBehindData(boolean enabled) { mDrawLimitLinesBehindData = enabled; }
}
