/*
 * Reacts to a new chart period by resetting the view model's performance state to the period's
 * current performance, unfocused. It keeps `marketOpen` from the view model, so only data, focus
 * and period change.
 */
package com.renterio.investments.stocks.instrument.ui.fragment

import app.common.PlumPerformanceChartPeriod as PerformanceChartPeriod
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView
import com.renterio.investments.stocks.instrument.ui.model.StockPerformancePeriodType
import com.renterio.ui.view.graph.performance.PlumPerformanceChartView

class StockInstrumentPerformancePeriodListener(val fragment: StockInstrumentFragment) : PlumPerformanceChartView.PeriodSelectedListener {

    override fun onPeriodSelected(performanceChartPeriod: PerformanceChartPeriod) {
        val model = fragment.viewModel
        // If the current performance is not the screen's focusable item type, the selection leaves
        // the state unchanged.
        val item = performanceChartPeriod.performance.current as? StockInstrumentView.PerformanceFocusableItem
        if (item != null) {
            // A null period type is stored as UNKNOWN.
            model.performanceState.setValue(
                StockInstrumentView.PerformanceState(
                    item.performanceData,
                    false,
                    performanceChartPeriod.performancePeriodType ?: StockPerformancePeriodType.UNKNOWN,
                    model.marketOpen
                )
            )
        }
    }
}
