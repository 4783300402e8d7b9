/*
 * Turns a flow of content states into a flow of content types by wrapping each downstream
 * collector in ObserveStateContentTypeCollector.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Projects [FundInstrumentView.State.Content] → [FundInstrumentView.ContentType]. */
internal class ObserveStateContentTypeFlow(
    val upstream: Flow<FundInstrumentView.State.Content>,
) : Flow<FundInstrumentView.ContentType> {

    override suspend fun collect(collector: FlowCollector<FundInstrumentView.ContentType>) {
        // A new collector wraps each call, so concurrent collections share no state and each
        // drives its own upstream collection.
        upstream.collect(ObserveStateContentTypeCollector(collector))
    }
}
