/*
 * Turns the stream of state objects into a stream of their price alert modes. A new upstream
 * collection runs for every collect call.
 */
package com.renterio.crypto_impl.ui.coindetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PriceAlertsFlowMapper(
    private val upstream: Flow<CoinDetailsState2>
) : Flow<CryptoCoinDetailsView.PriceAlertsMode> {

    override suspend fun collect(collector: FlowCollector<CryptoCoinDetailsView.PriceAlertsMode>) {
        upstream.collect(PriceAlertsMapCollector(collector))
    }
}
