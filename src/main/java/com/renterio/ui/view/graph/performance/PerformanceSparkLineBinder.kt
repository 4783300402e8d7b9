package com.renterio.ui.view.graph.performance

import b9.c_2
import app.common.Performance
import com.renterio.ui.view.graph.spark.PlumSparkLine
import app.ui.spark.PlumSparkLineConfig
import app.ui.spark.SparkLineBinder

class PerformanceSparkLineBinder(
    private val sparkLine: PlumSparkLine?,
    private val model: Performance,
    private val chartView: PlumPerformanceChartView,
) : c_2 {

    override fun b() {
        // Throws NullPointerException when sparkLine is null. The resting look uses the line color
        // and draws no circles.
        SparkLineBinder.applyConfig(
            sparkLine = sparkLine!!,
            points = model.past,
            entries = model.points,
            config = PlumSparkLineConfig(
                color = chartView.lineColor,
                isFillNeeded = model.isFillNeeded,
                isDrawCirclesEnabled = false,
            ),
        )
    }

    override fun a() {
        SparkLineBinder.applyConfig(
            sparkLine = sparkLine!!,
            points = model.past,
            entries = model.points,
            config = PlumSparkLineConfig(
                color = chartView.markerColor,
                isSelected = true,
                isFillNeeded = model.isFillNeeded,
                isDrawCirclesEnabled = true,
            ),
        )
        // userAction is false here and true in PerformanceSelectionListener, so a listener can
        // tell this programmatic focus apart from a touch.
        chartView.amountSelectionListener?.onEntryFocused(
            amount = model.current,
            userAction = false,
        )
    }
}
