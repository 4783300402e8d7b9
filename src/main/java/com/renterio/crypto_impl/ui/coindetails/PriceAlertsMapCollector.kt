/*
 * Forwards each state's price alert mode downstream, emitting once per state even when the mode
 * has not changed.
 */
package com.renterio.crypto_impl.ui.coindetails

import kotlinx.coroutines.flow.FlowCollector

class PriceAlertsMapCollector(
    private val collector: FlowCollector<CryptoCoinDetailsView.PriceAlertsMode>
) : FlowCollector<CoinDetailsState2> {

    override suspend fun emit(value: CoinDetailsState2) {
        collector.emit(value.priceAlertsMode)
    }
}
