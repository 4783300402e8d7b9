// Stand-in for MPAndroidChart's PieData (MPAndroidChart is not on Maven Central): holds one data set.
// Only what the app's code uses is here.
package com.github.mikephil.charting.data;

public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
