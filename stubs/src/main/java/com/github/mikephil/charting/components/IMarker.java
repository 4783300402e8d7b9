// Stand-in for MPAndroidChart's IMarker (MPAndroidChart is not on Maven Central): what is drawn at a
// selected point.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

public interface IMarker {
    void draw(Canvas canvas, float posX, float posY);
}
