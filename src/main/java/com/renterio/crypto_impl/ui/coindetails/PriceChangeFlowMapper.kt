/*
 * Projects each upstream state to its nullable price change. A fresh upstream collection starts
 * each time this flow is collected.
 */
package com.renterio.crypto_impl.ui.coindetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.crypto.coindetails.PriceChange

class PriceChangeFlowMapper(
    private val upstream: Flow<CoinDetailsState2>
) : Flow<PriceChange?> {

    override suspend fun collect(collector: FlowCollector<PriceChange?>) {
        upstream.collect(PriceChangeMapCollector(collector))
    }
}
