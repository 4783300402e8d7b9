package com.renterio.app.features.investments.view.fragments.nativeflow

import chart.ChartRenderer
import com.renterio.investments.common.fundinstruments.ui.model.PastPerformance
import com.renterio.ui.view.graph.spark.PlumSparkLine
import app.ui.spark.SparkLineBinder
import sparkline.SparkLineConfig

/**
 * sparkLine is nullable here, but both render methods apply `!!` to it. It must therefore be set
 * before either method is called, or a NullPointerException is thrown.
 */
internal class PastPerformanceChartBinder(
    private val sparkLine: PlumSparkLine?,
    private val chart: PastPerformance.Chart,
    private val fragment: FundInstrumentFragment,
) : ChartRenderer {

    /**
     * Only the filled render removes the highlight, draws circles and refreshes the performance
     * section. Both renders take fill from chart.isFillNeeded.
     */
    override fun renderWithFill() {
        SparkLineBinder.applyConfig(
            sparkLine = sparkLine!!,
            chartListData = chart.chartList,
            points = chart.points,
            config = SparkLineConfig(
                shouldRemoveHighlight = true,
                isFillNeeded = chart.isFillNeeded,
                isDrawCirclesEnabled = true,
            ),
        )
        fragment.viewModel.refreshPerformanceSection()
    }

    override fun renderWithoutFill() {
        SparkLineBinder.applyConfig(
            sparkLine = sparkLine!!,
            chartListData = chart.chartList,
            points = chart.points,
            config = SparkLineConfig(
                isFillNeeded = chart.isFillNeeded,
                isDrawCirclesEnabled = false,
            ),
        )
    }
}
