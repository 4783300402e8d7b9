/*
 * Switches the past-performance spark line to a browsing look while a touch gesture runs and back
 * to its resting look when the gesture ends. After the gesture ends, it also asks the view model
 * to refresh the performance section.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.view.MotionEvent
import com.github.mikephil.charting.listener.ChartTouchListener
import com.renterio.ui.sparkline.PlumOnChartGestureListener
import com.renterio.investments.common.fundinstruments.ui.model.PastPerformance
import com.renterio.ui.view.graph.spark.PlumSparkLine
import app.ui.spark.PlumSparkLineConfig
import app.ui.spark.applyConfig

internal class PastPerformanceChartBinder(
    private val sparkLine: PlumSparkLine?,
    private val chart: PastPerformance.Chart,
    private val fragment: FundInstrumentFragment,
) : PlumOnChartGestureListener {

    /**
     * The resting config clears the highlight and turns circles back on; sparkLine must be
     * non-null here, or the !! throws NullPointerException.
     */
    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        sparkLine!!.applyConfig(
            entriesList = chart.chartList,
            highlightIndex = chart.points,
            plumSparkLineConfig = PlumSparkLineConfig(
                shouldRemoveHighlight = true,
                isFillNeeded = chart.isFillNeeded,
                isDrawCirclesEnabled = true,
            ),
        )
        // The refresh runs after the redraw, once for each ended gesture.
        fragment.viewModel.refreshPerformanceSection()
    }

    /**
     * Circles are hidden while the finger moves; shouldRemoveHighlight is not passed here, so the
     * config's default applies.
     */
    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        sparkLine!!.applyConfig(
            entriesList = chart.chartList,
            highlightIndex = chart.points,
            plumSparkLineConfig = PlumSparkLineConfig(
                isFillNeeded = chart.isFillNeeded,
                isDrawCirclesEnabled = false,
            ),
        )
    }
}
