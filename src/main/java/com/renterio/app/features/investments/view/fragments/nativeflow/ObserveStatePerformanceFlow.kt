/*
 * Exposes the performance section of content states as a separate flow. Collection runs the
 * upstream through ObserveStatePerformanceCollector, so there is exactly one output per content
 * state.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Projects [FundInstrumentView.State.Content] → [FundInstrumentView.PerformanceSection]. */
internal class ObserveStatePerformanceFlow(
    val upstream: Flow<FundInstrumentView.State.Content>,
) : Flow<FundInstrumentView.PerformanceSection?> {

    override suspend fun collect(collector: FlowCollector<FundInstrumentView.PerformanceSection?>) {
        // Collecting twice runs the upstream twice, and nothing is shared or cached between
        // collectors.
        upstream.collect(ObserveStatePerformanceCollector(collector))
    }
}
