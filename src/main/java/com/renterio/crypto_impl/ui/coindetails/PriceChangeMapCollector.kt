/*
 * Emits each state's price change downstream, passing null on as is, with no filtering of repeated
 * values.
 */
package com.renterio.crypto_impl.ui.coindetails

import kotlinx.coroutines.flow.FlowCollector
import app.crypto.coindetails.PriceChange

class PriceChangeMapCollector(
    private val collector: FlowCollector<PriceChange?>
) : FlowCollector<CoinDetailsState2> {

    override suspend fun emit(value: CoinDetailsState2) {
        collector.emit(value.priceChange)
    }
}
