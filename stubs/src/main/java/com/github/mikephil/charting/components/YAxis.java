// Stand-in for MPAndroidChart's YAxis (MPAndroidChart is not on Maven Central).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency axisDependency;

    public YAxis(AxisDependency position) {
        axisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }
}
