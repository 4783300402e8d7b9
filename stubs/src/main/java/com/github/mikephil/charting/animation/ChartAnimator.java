// Stand-in for MPAndroidChart's ChartAnimator (MPAndroidChart is not on Maven Central): the chart's
// reveal animation; here it only records the last duration asked for.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    private int lastDurationX;

    public void animateX(int durationMillis) {
        lastDurationX = durationMillis;
    }

    public int getLastDurationX() {
        return lastDurationX;
    }
}
