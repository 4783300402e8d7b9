// Stand-in for MPAndroidChart's IDataSet (MPAndroidChart is not on Maven Central): a set of points.
// Only what the app's code uses is here.
package com.github.mikephil.charting.interfaces.datasets;

public interface IDataSet {
    void calcMinMax();

    float getYMax();

    int getEntryCount();

    void setDrawValues(boolean enabled);

    void setHighlightEnabled(boolean enabled);

    boolean isHighlightEnabled();
}
