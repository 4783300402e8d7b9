/*
 * Maps each upstream content state to its splitter-button flag; every collection collects upstream
 * again, as the flow keeps no state.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the content state to whether the splitter button should be shown.
 */
internal class SplitterButtonFlow(
    private val upstream: Flow<FundInstrumentView.State.Content>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(object : FlowCollector<FundInstrumentView.State.Content> {
            override suspend fun emit(value: FundInstrumentView.State.Content) {
                // One Boolean goes out per upstream value with no distinct filter, so equal
                // consecutive flags are all emitted.
                collector.emit(value.shouldShowSplitterButton)
            }
        })
    }
}
