// Stand-in for MPAndroidChart's YAxis (MPAndroidChart is not on Maven Central).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public YAxis(AxisDependency position) {
    }
}
