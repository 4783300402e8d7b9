// Stand-in for MPAndroidChart's ILineDataSet (MPAndroidChart is not on Maven Central): a line's points
// and how it is drawn. Only what the app's code uses is here.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends IDataSet {
    float getLineWidth();

    boolean isDrawCirclesEnabled();
}
