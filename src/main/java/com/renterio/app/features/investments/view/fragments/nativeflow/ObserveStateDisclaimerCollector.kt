/*
 * Maps each content state to its disclaimer and forwards it, suspending until the downstream
 * collector has handled it.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveStateDisclaimerCollector(
    val downstream: FlowCollector<FundInstrumentView.Disclaimer>,
) : FlowCollector<FundInstrumentView.State.Content> {

    override suspend fun emit(value: FundInstrumentView.State.Content) {
        // A repeated disclaimer is emitted again for every content state.
        downstream.emit(value.disclaimer)
    }
}
