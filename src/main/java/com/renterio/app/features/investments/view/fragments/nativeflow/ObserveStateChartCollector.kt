/*
 * Maps each content state to its chartEntries and forwards the result downstream, one emission per
 * upstream state.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.investments.common.fundinstruments.ui.model.PastPerformance
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveStateChartCollector(
    val downstream: FlowCollector<PastPerformance.Chart?>,
) : FlowCollector<FundInstrumentView.State.Content> {

    override suspend fun emit(value: FundInstrumentView.State.Content) {
        // Passed on as it is, with no null check or de-duplication, so a null chart or an
        // unchanged chart is still emitted.
        downstream.emit(value.chartEntries)
    }
}
