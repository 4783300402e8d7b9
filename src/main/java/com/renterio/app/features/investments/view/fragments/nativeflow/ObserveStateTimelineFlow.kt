/*
 * Exposes the timelineChips of content states as its own flow. Each collect wraps the collector in
 * ObserveStateTimelineCollector and collects the upstream with it, keeping upstream order and
 * timing.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.investments.common.fundinstruments.ui.model.PastPerformance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Projects [FundInstrumentView.State.Content] → [PastPerformance.DataEntries] (timeline data). */
internal class ObserveStateTimelineFlow(
    val upstream: Flow<FundInstrumentView.State.Content>,
) : Flow<PastPerformance.DataEntries?> {

    override suspend fun collect(collector: FlowCollector<PastPerformance.DataEntries?>) {
        // Suspends until the upstream ends or the calling coroutine is cancelled, and cancellation
        // also stops the upstream collection.
        upstream.collect(ObserveStateTimelineCollector(collector))
    }
}
