/*
 * Measurement contract that also carries PreferenceStore's keyed values. It adds drawing bounds,
 * padding style, range constraints, compact and interactive flags, density and scale, and
 * conversions between dp, sp and pixels.
 */
package chart;

import android.graphics.RectF;

import chart.data.ChartRangeProvider;
import ui.padding.PaddingValues;

import org.jetbrains.annotations.NotNull;

/**
 * Provides access to data required for chart measurement and rendering.
 */
public interface MeasureScope extends PreferenceStore {
    @NotNull
    RectF getBounds();

    @NotNull
    PaddingValues getStyle();

    @NotNull
    ChartRangeProvider getConstraints();

    boolean isCompact();

    boolean isInteractive();

    float getDensity();

    float getScale();

    float dpToPx(float value);

    float pxToDp(float value);

    float spToPx(float value);

    int roundToPx(float value);
}
