package chart;

import android.graphics.Canvas;

import org.jetbrains.annotations.NotNull;

/**
 * Scope used to render a chart.
 *
 * Provides the current [Canvas] and a frame time value.
 */
public interface DrawScope extends MeasureScope {

    /**
     * Frame time for the render pass that getCanvas draws into.
     */
    long getFrameTime();

    @NotNull
    Canvas getCanvas();
}
