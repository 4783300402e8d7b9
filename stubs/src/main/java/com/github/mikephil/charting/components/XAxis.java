// Stand-in for MPAndroidChart's XAxis (MPAndroidChart is not on Maven Central).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
