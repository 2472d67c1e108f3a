package com.torremex.hccraftsman.view;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Sets up a PieChart as a ring with a legend and no slice labels.
 */
public class PieChartManagger {
    private final PieChart pieChart;
    private final int sliceSpace;

    /** sliceSpace: gap between slices in dp. */
    public PieChartManagger(PieChart pieChart, int sliceSpace) {
        this.pieChart = pieChart;
        this.sliceSpace = sliceSpace;
        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawHoleEnabled(true);
        // The hole radius is a percent of the pie radius, so 60 leaves a ring 40% of the radius
        // thick.
        pieChart.setHoleRadius(60f);
        pieChart.setDrawEntryLabels(false);
    }

    public void showRingPieChart(List<PieEntry> entries, List<Integer> colors) {
        // The data set's label is empty, so the legend shows each PieEntry's own label.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(sliceSpace);
        dataSet.setColors(colors);
        dataSet.setDrawValues(false);
        // Each call replaces all data. Colours go to entries in order and are cycled if there are
        // fewer colours than entries.
        pieChart.setData(new PieData(dataSet));
        pieChart.invalidate();
    }
}
