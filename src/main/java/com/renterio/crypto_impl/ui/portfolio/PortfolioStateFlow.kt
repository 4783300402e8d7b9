package com.renterio.crypto_impl.ui.portfolio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every upstream value to a PortfolioState before handing it on.
internal class PortfolioStateFlow(
    private val source: Flow<*>,
) : Flow<PortfolioState?> {
    override suspend fun collect(collector: FlowCollector<PortfolioState?>) {
        // Every collect subscribes to source again, wrapping the downstream collector for this one
        // collection.
        source.collect(PortfolioStateFlowCollector(collector))
    }
}
