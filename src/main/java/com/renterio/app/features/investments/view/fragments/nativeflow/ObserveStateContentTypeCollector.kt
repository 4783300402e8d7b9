/*
 * Maps each content state to its contentType and emits once per upstream state, in arrival order.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveStateContentTypeCollector(
    val downstream: FlowCollector<FundInstrumentView.ContentType>,
) : FlowCollector<FundInstrumentView.State.Content> {

    override suspend fun emit(value: FundInstrumentView.State.Content) {
        // Equal content types in a row are still emitted again, because nothing compares a value
        // with the previous one.
        downstream.emit(value.contentType)
    }
}
