// Stand-in for MPAndroidChart's LineDataProvider (MPAndroidChart is not on Maven Central): what a line
// chart hands its renderer. Only what the app's code uses is here.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();
}
