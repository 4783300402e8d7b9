/*
 * Flow that, on each collect call, collects the upstream view states and re-emits each one as a
 * triple through DetailsStateMapCollector.
 */
package com.renterio.crypto_impl.ui.coindetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DetailsStateFlow(
    private val upstream: Flow<CoinDetailsViewState>
) : Flow<Triple<CoinDetailsState, CoinDetailsEvent, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Triple<CoinDetailsState, CoinDetailsEvent, Boolean>>) {
        upstream.collect(
            DetailsStateMapCollector(collector)
        )
    }

}
