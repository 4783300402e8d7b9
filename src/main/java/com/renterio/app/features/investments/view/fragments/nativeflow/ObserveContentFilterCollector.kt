/*
 * Forwards only content states to the downstream collector and suspends until the downstream has
 * handled each one.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveContentFilterCollector(
    val downstream: FlowCollector<FundInstrumentView.State.Content>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Null fails the is check, so it is dropped like any other non-content value. The smart
        // cast lets value be passed on as Content.
        if (value is FundInstrumentView.State.Content) {
            downstream.emit(value)
        }
    }
}
