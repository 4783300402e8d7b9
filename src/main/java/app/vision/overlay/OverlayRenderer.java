/*
 * Extends Disposable2 with attach, which takes a DrawContext, and measure, which returns a float
 * from a MeasureScope and a float.
 */
package app.vision.overlay;

import chart.MeasureScope;
import geometry.Disposable2;
import drawing.DrawContext;

import org.jetbrains.annotations.NotNull;

public interface OverlayRenderer extends Disposable2 {
    void attach(@NotNull DrawContext drawContext);

    float measure(@NotNull MeasureScope measureScope, float f);
}
