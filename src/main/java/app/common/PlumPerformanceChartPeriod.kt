/*
 * A chip-line item that pairs a display label with its performance, plus an optional period
 * marker.
 */
package app.common

import com.renterio.ui.view.badge.PlumChipLineView

data class PlumPerformanceChartPeriod(
    val periodDisplayName: PlumChipLineView.ChipText,
    val performance: Performance,
    val performancePeriodType: Marker? = null
) : PlumChipLineView.LineItem(periodDisplayName, performance)
