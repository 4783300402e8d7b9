/*
 * Single callback that draws with a paint and a path inside given left, top, right and bottom
 * bounds.
 */
package app.chart;

import android.graphics.Paint;
import android.graphics.Path;

import org.jetbrains.annotations.NotNull;

public interface ShapeRenderer {
    void drawShape(@NotNull Ie.b_2 context, @NotNull Paint paint, @NotNull Path path, float left, float top, float right, float bottom);
}
