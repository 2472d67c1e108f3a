/* Working replacement for MPAndroidChart's ILineDataSet: what LineChart reads to draw a series. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    float getLineWidth();

    float getCircleRadius();

    boolean isDrawCirclesEnabled();

    boolean isDrawFilledEnabled();

    int getFillColor();

    boolean isDrawValuesEnabled();
}
