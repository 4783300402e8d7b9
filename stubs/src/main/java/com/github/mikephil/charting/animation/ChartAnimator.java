// Stand-in for MPAndroidChart's ChartAnimator (MPAndroidChart is not on Maven Central): the chart's
// reveal animation; here it animates nothing.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public void animateX(int durationMillis) {
    }
}
