/*
 * An empty final class that inherits MinusSignChartValueFormatter and implements PositionSource
 * for one Holding2 subtype.
 */
package app.position;

import app.chart.format.MinusSignChartValueFormatter;
import holding.Holding2;

public final class PositionBase<Position extends Holding2>
        extends MinusSignChartValueFormatter
        implements PositionSource<Position> {

}
