/*
 * Maps each content state to its marketTime for a collector that accepts null.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView
import kotlinx.coroutines.flow.FlowCollector
import market.hours.MarketTimeInfo

internal class ObserveStateMarketTimeCollector(
    val downstream: FlowCollector<MarketTimeInfo?>,
) : FlowCollector<FundInstrumentView.State.Content> {

    override suspend fun emit(value: FundInstrumentView.State.Content) {
        // Null is forwarded rather than skipped, so the downstream gets one value per content
        // state, null or not.
        downstream.emit(value.marketTime)
    }
}
