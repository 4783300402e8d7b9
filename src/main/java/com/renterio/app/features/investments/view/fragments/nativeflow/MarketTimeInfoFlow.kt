package com.renterio.app.features.investments.view.fragments.nativeflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import market.hours.MarketTimeInfo

/**
 * Passes the upstream values to the downstream collector through [MarketTimeInfoCollector].
 */
internal class MarketTimeInfoFlow(
    private val upstream: Flow<MarketTimeInfo>,
) : Flow<MarketTimeInfo> {
    override suspend fun collect(collector: FlowCollector<MarketTimeInfo>) {
        // Cold flow: each collect call collects upstream again, with the caller's collector
        // wrapped in a new MarketTimeInfoCollector.
        upstream.collect(MarketTimeInfoCollector(collector))
    }
}
