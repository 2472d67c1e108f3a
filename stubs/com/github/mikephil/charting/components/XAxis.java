/* Working replacement for MPAndroidChart's XAxis: labels are drawn below the chart. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /**
     * Only BOTTOM exists; MPAndroidChart also has TOP, BOTH_SIDED and inside positions.
     */
    public enum XAxisPosition { BOTTOM }

    public XAxisPosition mPosition = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition pos) { mPosition = pos; }
}
