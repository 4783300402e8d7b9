/*
 * Sends the header of every CoinDetailsViewState downstream and suspends until the downstream
 * collector has handled it.
 */
package com.renterio.crypto_impl.ui.coindetails

import kotlinx.coroutines.flow.FlowCollector

class HeaderStateMapCollector(
    private val downstream: FlowCollector<HeaderData>
) : FlowCollector<CoinDetailsViewState> {

    override suspend fun emit(value: CoinDetailsViewState) {
        downstream.emit(value.header)
    }

}
