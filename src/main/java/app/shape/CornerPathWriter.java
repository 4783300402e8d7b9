/*
 * Contract for writing one Corner of the rectangle given by left, top, right and bottom into an
 * output Path.
 */
package app.shape;

import android.graphics.Path;

import org.jetbrains.annotations.NotNull;

public interface CornerPathWriter {
    void write(float left, float top, float right, float bottom, @NotNull Corner corner, @NotNull Path output);
}
