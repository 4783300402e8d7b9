/*
 * A marker interface that adds no members to Formatter and is typed by a Holding2 subtype.
 */
package app.position;

import app.chart.format.Formatter;
import holding.Holding2;

public interface PositionSource<Position extends Holding2> extends Formatter {

}
