/* Working replacement for MPAndroidChart's PieData: holds one PieDataSet. */
package com.github.mikephil.charting.data;

import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) { super(Collections.singletonList(dataSet)); }

    public PieDataSet getDataSet() { return mDataSets.get(0); }
}
