package app.chart.format

import chart.data.ChartRange

open class MinusSignChartValueFormatter : Formatter {
    // Negative values are written with the typographic minus sign instead of a hyphen.
    final override fun format(value: Float, chartValues: ChartRange): String {
        // Negating first means only the minus sign is printed, e.g. -2.5f gives "−2.5".
        return if (value < 0f) "\u2212${-value}" else value.toString()
    }
}
