/*
 * Formats chart values through one DecimalFormat, supplied directly or built from a pattern and
 * rounding mode; the chart range argument is ignored.
 */
package app.chart.format

import chart.data.ChartRange
import java.math.RoundingMode
import java.text.DecimalFormat

open class DecimalChartValueFormatter(private val decimalFormat: DecimalFormat) : Formatter {

    /**
     * At most two decimals, typographic minus for negatives: 3.0 gives "3" and -2.5 gives "−2.5".
     */
    constructor() : this("#.##;\u2212#.##")

    constructor(pattern: String, roundingMode: RoundingMode = RoundingMode.HALF_UP) : this(
        createDecimalFormat(pattern, roundingMode)
    )

    final override fun format(value: Float, chartValues: ChartRange): String = decimalFormat.format(value)

    companion object {

        private fun createDecimalFormat(pattern: String, roundingMode: RoundingMode): DecimalFormat =
            DecimalFormat(pattern).apply {
                this.roundingMode = roundingMode
            }
    }
}
