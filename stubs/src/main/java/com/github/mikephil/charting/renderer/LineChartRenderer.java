// Stand-in for MPAndroidChart's LineChartRenderer (MPAndroidChart is not on Maven Central): draws the
// lines of a line chart's data. Only what the app's code uses is here.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected final LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }
}
