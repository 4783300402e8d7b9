// Stand-in for MPAndroidChart's PieEntry (MPAndroidChart is not on Maven Central): one slice value.
// Only what the app's code uses is here.
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float value;

    public PieEntry(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
