/*
 * Reacts to focus changes on the performance chart. Focusing gives haptic feedback on the chart.
 * For focusable items of the screen's own type, it replaces the view model's performance state
 * with that item's data and focus flag. The currently selected period and the view model's
 * `marketOpen` are carried over, so focusing never changes the period.
 */
package com.renterio.investments.stocks.instrument.ui.fragment

import android.view.HapticFeedbackConstants
import app.common.CurrentPerformance
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView
import com.renterio.investments.stocks.instrument.ui.model.StockPerformancePeriodType
import com.renterio.ui.view.graph.performance.PlumPerformanceChartView

class StockInstrumentPerformanceFocusListener(val fragment: StockInstrumentFragment) : PlumPerformanceChartView.AmountSelectionListener {

    override fun onEntryFocused(focusableItem: CurrentPerformance, isFocused: Boolean) {
        val stockInstrumentFragment = fragment
        if (isFocused) {
            stockInstrumentFragment.binding.performanceChart.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
        val model = stockInstrumentFragment.viewModel
        // Other item types get only the haptic feedback and leave the state untouched.
        if (focusableItem is StockInstrumentView.PerformanceFocusableItem) {
            val performanceState = model.performanceState
            // With no current state the period falls back to UNKNOWN.
            val state = performanceState.value as StockInstrumentView.PerformanceState?
            val performanceData = focusableItem.performanceData
            val performancePeriod = state?.performancePeriod ?: StockPerformancePeriodType.UNKNOWN
            // Losing focus also rewrites the state, with focus false and the item's data.
            performanceState.setValue(StockInstrumentView.PerformanceState(performanceData, isFocused, performancePeriod, model.marketOpen))
        }
    }
}
