/*
 * Binds each emitted past-performance chart to the fragment's sparkLine view: a non-null chart
 * loads its data and points, enables the touch marker, attaches gesture and selection listeners,
 * then shows the view, while null hides it. The view is read from fragment.binding on every
 * emission.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import kotlinx.coroutines.flow.FlowCollector
import app.ui.spark.PlumSparkLineConfig
import app.ui.spark.applyConfig
import app.ui.util.ViewUtils

internal class ChartCollector(
    private val fragment: FundInstrumentFragment,
) : FlowCollector<com.renterio.investments.common.fundinstruments.ui.model.PastPerformance.Chart?> {

    override suspend fun emit(chart: com.renterio.investments.common.fundinstruments.ui.model.PastPerformance.Chart?) {
        val localChart: com.renterio.investments.common.fundinstruments.ui.model.PastPerformance.Chart? = chart
        val sparkLine = fragment.binding.sparkLine
        // Listeners are replaced on every non-null emission, so the gesture binder always holds
        // the latest chart. A null emission leaves the old data and listeners attached but hidden.
        if (localChart != null) {
            sparkLine.applyConfig(
                localChart.chartList,
                localChart.points,
                PlumSparkLineConfig(
                    isFillNeeded = localChart.isFillNeeded,
                ),
            )
            sparkLine.scheduleDeferredUpdate()
            sparkLine.setTouchMarkerEnabled(true)
            sparkLine.setOnChartGestureListener(PastPerformanceChartBinder(sparkLine, localChart, fragment))
            sparkLine.setOnChartValueSelectedListener(ChartSelectionListener(fragment))
            ViewUtils.show(sparkLine)
        } else {
            ViewUtils.hide(sparkLine)
        }
    }
}
