/*
 * Maps each content state to its timelineChips, typed as PastPerformance.DataEntries, and forwards
 * the value to a collector that accepts null.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.investments.common.fundinstruments.ui.model.PastPerformance
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveStateTimelineCollector(
    val downstream: FlowCollector<PastPerformance.DataEntries?>,
) : FlowCollector<FundInstrumentView.State.Content> {

    override suspend fun emit(value: FundInstrumentView.State.Content) {
        // Forwarded with no null check and no comparison to the previous value.
        downstream.emit(value.timelineChips)
    }
}
