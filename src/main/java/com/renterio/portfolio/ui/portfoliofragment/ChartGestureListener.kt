/*
 * Connects the chart's drag gestures to the portfolio screen. When a gesture starts or ends, it
 * gives haptic feedback, sets or clears the fragment's hasPendingRefresh flag, and passes the
 * item's data to the matching view model action.
 */
package com.renterio.portfolio.ui.portfoliofragment

import android.view.HapticFeedbackConstants
import chart.ChartGestureCallback
import com.renterio.portfolio.ui.performance.models.PerformanceDataItem

class ChartGestureListener(
    private val fragment: PortfolioFragment,
    private val item: PerformanceDataItem
) : ChartGestureCallback {

    override fun onGestureEnd() {
        fragment.binding.chart.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        // ChartSelectionListener reads this flag, so clearing it here stops later selections from
        // buzzing.
        fragment.hasPendingRefresh = false
        fragment.viewModel.onChartGestureEndActions(item.data)
    }

    override fun onGestureStart() {
        fragment.binding.chart.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        fragment.hasPendingRefresh = true
        fragment.viewModel.onChartGestureStartActions(item.data)
    }

}
