// Stand-in for MPAndroidChart's ChartTouchListener (MPAndroidChart is not on Maven Central): only the
// gesture kinds its gesture listener is told.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {
    public enum ChartGesture { NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING }
}
