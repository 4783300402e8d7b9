/*
 * Reacts to a point being picked on the past-performance chart by replacing the performance
 * section of the view model's content state with a dynamic section built from that point; states
 * other than content are left as they are.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.data.Entry
import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.investments.common.fundinstruments.ui.model.PastPerformance
import com.github.mikephil.charting.highlight.Highlight
import kotlinx.coroutines.flow.update

internal class ChartSelectionListener(
    private val fragment: FundInstrumentFragment,
) : OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry, h: Highlight) {
        val viewModel = fragment.viewModel
        // The cast assumes every entry on this chart is a ChartEntry; any other Entry type throws
        // ClassCastException.
        val performanceData = (e as PastPerformance.Chart.ChartEntry).performanceData
        // Only a content state is updated; the copy is based on the state read here.
        val content = viewModel._state.value as? FundInstrumentView.State.Content ?: return
        viewModel._state.update {
            // The comparison runs from the first data point of the selected time period, or from
            // null when no period or data is set, to the picked point.
            val performanceState = PastPerformance.PerformanceState.fromChartEntry(
                from = viewModel.selectedTimePeriod?.data?.firstOrNull(),
                to = performanceData,
            )
            content.copy(
                performanceSection = FundInstrumentView.PerformanceSection.Dynamic(performanceState),
            )
        }
    }

    override fun onNothingSelected() {
        // Clearing the selection needs no state change.
    }
}
