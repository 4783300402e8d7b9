/*
 * Builds a disclaimer flow over content states. Collecting it collects the upstream through
 * ObserveStateDisclaimerCollector, so emissions follow upstream timing and order exactly.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Projects [FundInstrumentView.State.Content] → [FundInstrumentView.Disclaimer]. */
internal class ObserveStateDisclaimerFlow(
    val upstream: Flow<FundInstrumentView.State.Content>,
) : Flow<FundInstrumentView.Disclaimer> {

    override suspend fun collect(collector: FlowCollector<FundInstrumentView.Disclaimer>) {
        // Exceptions from the upstream or the downstream propagate out of this call.
        upstream.collect(ObserveStateDisclaimerCollector(collector))
    }
}
