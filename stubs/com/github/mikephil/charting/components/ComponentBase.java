/* Working replacement for MPAndroidChart's ComponentBase: the enabled flag of a chart part. */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;

    /**
     * LineChart and PieChart never read this flag, so a disabled part is still drawn, unlike
     * MPAndroidChart.
     */
    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    public boolean isEnabled() { return mEnabled; }
}
