/*
 * Forwards only the performance list of each state downstream. It passes null through unchanged
 * and emits once per state, even when the list repeats.
 */
package com.renterio.crypto_impl.ui.coindetails

import com.renterio.crypto.domain.models.CryptoPerformance
import kotlinx.coroutines.flow.FlowCollector

class PerformanceMapCollector(
    private val collector: FlowCollector<List<CryptoPerformance>?>
) : FlowCollector<CoinDetailsState2> {

    override suspend fun emit(value: CoinDetailsState2) {
        collector.emit(value.performance)
    }
}
