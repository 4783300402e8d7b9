/*
 * Flow that, when collected, collects the upstream view states and forwards only their header via
 * HeaderStateMapCollector.
 */
package com.renterio.crypto_impl.ui.coindetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HeaderStateFlow(
    private val upstream: Flow<CoinDetailsViewState>
) : Flow<HeaderData> {

    override suspend fun collect(collector: FlowCollector<HeaderData>) {
        upstream.collect(HeaderStateMapCollector(collector))
    }

}
