// Stand-in for MPAndroidChart's ValueFormatter (MPAndroidChart is not on Maven Central): the text drawn
// for a point's value. Only what the app's code uses is here.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }
}
