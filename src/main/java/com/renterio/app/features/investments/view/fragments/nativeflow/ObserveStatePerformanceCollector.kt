/*
 * Maps each content state to its performanceSection and forwards it to a downstream collector that
 * accepts null.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveStatePerformanceCollector(
    val downstream: FlowCollector<FundInstrumentView.PerformanceSection?>,
) : FlowCollector<FundInstrumentView.State.Content> {

    override suspend fun emit(value: FundInstrumentView.State.Content) {
        // No filtering happens here, and a null section is emitted like any other value.
        downstream.emit(value.performanceSection)
    }
}
