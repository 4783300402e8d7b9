package com.renterio.app.features.investments.view.fragments.nativeflow

import chart.ChartSelectionCallbacks
import com.github.mikephil.charting.data.Entry
import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.investments.common.fundinstruments.ui.model.PastPerformance
import highlight.Highlight
import kotlinx.coroutines.flow.update
import lists.ListHelpers

internal class ChartSelectionListener(
    private val fragment: FundInstrumentFragment,
) : ChartSelectionCallbacks {

    override fun onValueSelected(e: Entry, h: Highlight) {
        val viewModel = fragment.viewModel
        // The cast throws ClassCastException if the chart reports an entry that is not a
        // PastPerformance.Chart.ChartEntry.
        val performanceData = (e as PastPerformance.Chart.ChartEntry).performanceData
        // Only a content state is updated; the copy is based on the state read here.
        val content = viewModel.stateFlow.value as? FundInstrumentView.State.Content ?: return
        viewModel.stateFlow.update {
            // timePeriod is null when no period is selected or the selection has no data.
            // Otherwise ListHelpers.pickElement picks one element from that data.
            val performanceState = PastPerformance.PerformanceState.fromChartEntry(
                timePeriod = viewModel.selectedTimePeriod?.data?.let { d ->
                    ListHelpers.pickElement(d)
                },
                data = performanceData,
            )
            // Only performanceSection changes. Every other field comes from the content read
            // before update.
            content.copy(
                performanceSection = FundInstrumentView.PerformanceSection.Dynamic(performanceState),
            )
        }
    }

    override fun onNothingSelected() {
        // Clearing the selection needs no state change.
    }
}
