/*
 * Wraps a DecimalFormat as a chart value formatter that is also a PositionSource for any Holding2
 * type.
 */
package app.position

import app.chart.format.DecimalChartValueFormatter
import app.holding.Holding2
import java.math.RoundingMode
import java.text.DecimalFormat

class DecimalFormatter<Position : Holding2>(
	decimalFormat: DecimalFormat,
) : DecimalChartValueFormatter(decimalFormat), PositionSource<Position> {

	/**
	 * Negatives use the U+2212 minus sign, so -1.234 prints as −1.23.
	 */
	constructor() : this("#.##;\u2212#.##")

	constructor(
		pattern: String,
		roundingMode: RoundingMode = RoundingMode.HALF_UP,
	) : this(
		DecimalFormat(pattern).apply {
			this.roundingMode = roundingMode
		},
	)
}
