// Stand-in for MPAndroidChart's Utils (MPAndroidChart is not on Maven Central): dp to pixels.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
