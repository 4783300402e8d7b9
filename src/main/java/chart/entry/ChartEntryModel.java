/*
 * Read-only chart data: x and y bounds, step, id, label formatter, a next model, and series held
 * as lists of ChartEntry2 points.
 */
package chart.entry;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import chart.format.LabelFormatter;

public interface ChartEntryModel {
    float getMaxX();

    float getMaxY();

    float getMinX();

    float getMinY();

    @NotNull
    LabelFormatter getLabelFormatter();

    int getId();

    float getStep();

    @NotNull
    ChartEntryModel getNext();

    @NotNull
    List<List<ChartEntry2>> getSeries();
}
