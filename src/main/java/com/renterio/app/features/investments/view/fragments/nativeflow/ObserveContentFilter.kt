/*
 * Narrows an untyped upstream flow to content states by giving the upstream a filtering collector.
 * Nothing is buffered, so each collect starts a new upstream collection.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters upstream values to [FundInstrumentView.State.Content] only,
 * dropping any other value.
 */
internal class ObserveContentFilter(
    val upstream: Flow<Any?>,
) : Flow<FundInstrumentView.State.Content> {

    override suspend fun collect(collector: FlowCollector<FundInstrumentView.State.Content>) {
        // Order is kept, and values that are not content states, including null, never reach the
        // collector.
        upstream.collect(ObserveContentFilterCollector(collector))
    }
}
