/*
 * Callbacks that take a measure scope and insets: onProgress adds a float, and onFinished adds a
 * projection.
 */
package layout2;

import chart.MeasureScope;

import org.jetbrains.annotations.NotNull;

import projection.Projection;

public interface TransferListener {

    void onFinished(@NotNull MeasureScope message, @NotNull Insets layout, @NotNull Projection projection);

    void onProgress(@NotNull MeasureScope messageSize, float layoutSize, @NotNull Insets progress);
}
