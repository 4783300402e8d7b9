/*
 * Exposes the chart part of content states as its own flow by wrapping the collector in
 * ObserveStateChartCollector. It keeps no state, so every collect runs the upstream again.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.investments.common.fundinstruments.ui.model.PastPerformance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Projects [FundInstrumentView.State.Content] → [PastPerformance.Chart] (chart data). */
internal class ObserveStateChartFlow(
    val upstream: Flow<FundInstrumentView.State.Content>,
) : Flow<PastPerformance.Chart?> {

    override suspend fun collect(collector: FlowCollector<PastPerformance.Chart?>) {
        // The call suspends until the upstream completes or the collection is cancelled.
        upstream.collect(ObserveStateChartCollector(collector))
    }
}
