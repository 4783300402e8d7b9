// Stand-in for MPAndroidChart's LineData (MPAndroidChart is not on Maven Central): the lines of a line
// chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }
}
