/*
 * Markers that tag a chart period and steer PerformanceState's date text.
 */
package com.renterio.investments.stocks.instrument.ui.model

import app.common.Marker

enum class StockPerformancePeriodType: Marker {
    DAY,
    WEEK,
    MONTH,
    YEAR,
    ALL,
    UNKNOWN
}
