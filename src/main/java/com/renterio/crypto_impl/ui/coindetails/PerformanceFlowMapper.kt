/*
 * Exposes the performance field of each upstream state as a flow of its own. Nothing is buffered:
 * every collect call starts a fresh upstream collection, and each state yields exactly one
 * emission, null included.
 */
package com.renterio.crypto_impl.ui.coindetails

import com.renterio.crypto.domain.models.CryptoPerformance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PerformanceFlowMapper(
    private val upstream: Flow<CoinDetailsState2>
) : Flow<List<CryptoPerformance>?> {

    override suspend fun collect(collector: FlowCollector<List<CryptoPerformance>?>) {
        upstream.collect(PerformanceMapCollector(collector))
    }
}
