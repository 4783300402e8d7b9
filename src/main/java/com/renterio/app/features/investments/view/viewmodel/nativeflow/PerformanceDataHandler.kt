/*
 * Turns a fetched list of past-performance items into the chart, time-period chips and dynamic
 * heading for the fund page, then hands them to populateFundDetails. The last item becomes the
 * selected period and is stored on the view model, where refreshPerformanceSection reads it later.
 * An empty list still completes the page, with all three sections null.
 */
package com.renterio.app.features.investments.view.viewmodel.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView.Disclaimer
import com.renterio.app.features.investments.view.model.FundInstrumentView.PerformanceSection
import com.renterio.app.features.investments.view.model.FundInstrumentView.SelectedTimePeriod
import com.renterio.funds.domain.models.FundInstrument
import com.renterio.funds_api.domain.model.FundType.ETF
import com.renterio.investments.common.fundinstruments.ui.model.PastPerformance.Chart
import com.renterio.investments.common.fundinstruments.ui.model.PastPerformance.DataEntries
import com.renterio.investments.common.fundinstruments.ui.model.PastPerformance.DataItem
import com.renterio.investments.common.fundinstruments.ui.model.PastPerformance.PerformanceState

/**
 * Serves as the callback of the performance fetch and keeps the instrument from that load, so the
 * details are built from the same data.
 */
class PerformanceDataHandler(
    val viewModel: FundInstrumentViewModel,
    val instrument: FundInstrument
) : (List<DataItem>) -> Unit {

    override fun invoke(data: List<DataItem>) {
        var performanceSection: PerformanceSection.Dynamic? = null
        var chart: Chart? = null
        var dataEntries: DataEntries? = null

        if (data.isNotEmpty()) {
            dataEntries = DataEntries(data)
            // Example: items for three periods give chips for all three, while the chart and
            // heading show the last one.
            val selected = data.last()
            // The chart area is filled only when the selected item has no points.
            chart = Chart(
                chartList = Chart.ChartEntry.fromPerformanceDataList(selected.dataList),
                points = selected.points,
                isFillNeeded = selected.points == null
            )
            val selectedTimePeriod =
                SelectedTimePeriod(
                    selected.dataList,
                    selected.current
                )
            performanceSection = PerformanceSection.Dynamic(
                performanceState = PerformanceState.fromCurrentTimeFrame(
                    first = selectedTimePeriod.data.first(),
                    current = selectedTimePeriod.current
                )
            )
            // Stored only for non-empty data, so an empty result leaves any earlier period in
            // place.
            viewModel.selectedTimePeriod = selectedTimePeriod
        }

        // ETFs get their own disclaimer and every other type the generic one.
        val disclaimer = when ( viewModel.fundType)  {
            ETF -> Disclaimer.Etf
            else -> Disclaimer.Generic
        }

        viewModel.populateFundDetails(
            instrument = instrument,
            performanceSection = performanceSection,
            dataEntries = dataEntries,
            chart = chart,
            disclaimer = disclaimer
        )
    }
}
