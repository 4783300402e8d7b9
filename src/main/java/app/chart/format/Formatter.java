/*
 * Turns a float value into display text using the chart's range.
 */
package app.chart.format;

import chart.data.ChartRange;

import org.jetbrains.annotations.NotNull;

public interface Formatter {
    @NotNull
    String format(float v, @NotNull ChartRange range);
}
