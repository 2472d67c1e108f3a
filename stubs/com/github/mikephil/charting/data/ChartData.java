/* Working replacement for MPAndroidChart's ChartData: the data sets a chart holds. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T> {
    protected final List<T> mDataSets;

    public ChartData(List<T> sets) { mDataSets = sets == null ? new ArrayList<>() : sets; }

    public List<T> getDataSets() { return mDataSets; }
}
