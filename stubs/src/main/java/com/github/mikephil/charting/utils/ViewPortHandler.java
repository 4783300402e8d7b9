// Stand-in for MPAndroidChart's ViewPortHandler (MPAndroidChart is not on Maven Central): the chart's
// drawing area, as offsets from its edges.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;

    public void restrainViewPort(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
    }

    public float offsetLeft() {
        return offsetLeft;
    }

    public float offsetTop() {
        return offsetTop;
    }

    public float offsetRight() {
        return offsetRight;
    }

    public float offsetBottom() {
        return offsetBottom;
    }
}
