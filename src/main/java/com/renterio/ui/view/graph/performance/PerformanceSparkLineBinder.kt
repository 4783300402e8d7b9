/*
 * Switches a spark line between a resting look and a touched look as chart gestures start and end,
 * and redraws it from the same Performance data each time. When a gesture starts, the line is
 * redrawn with the marker color and circles shown, and the model's current value goes to the chart
 * view's listener with the flag false. When the gesture ends, the line is redrawn with the line
 * color and no circles. Both handlers dereference sparkLine with !!, so it must be non-null by the
 * first gesture.
 */
package com.renterio.ui.view.graph.performance

import android.view.MotionEvent
import com.github.mikephil.charting.listener.ChartTouchListener
import com.renterio.ui.sparkline.PlumOnChartGestureListener
import app.common.Performance
import com.renterio.ui.view.graph.spark.PlumSparkLine
import app.ui.spark.PlumSparkLineConfig
import app.ui.spark.applyConfig

class PerformanceSparkLineBinder(
    private val sparkLine: PlumSparkLine?,
    private val model: Performance,
    private val chartView: PlumPerformanceChartView,
) : PlumOnChartGestureListener {

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        sparkLine!!.applyConfig(
            entriesList = model.past,
            highlightIndex = model.points,
            plumSparkLineConfig = PlumSparkLineConfig(
                color = chartView.lineColor,
                isFillNeeded = model.isFillNeeded,
                isDrawCirclesEnabled = false,
            ),
        )
    }

    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        sparkLine!!.applyConfig(
            entriesList = model.past,
            highlightIndex = model.points,
            plumSparkLineConfig = PlumSparkLineConfig(
                color = chartView.markerColor,
                isFillNeeded = model.isFillNeeded,
                isDrawCirclesEnabled = true,
            ),
        )
        chartView.amountSelectionListener?.onEntryFocused(
            model.current,
            false,
        )
    }
}
