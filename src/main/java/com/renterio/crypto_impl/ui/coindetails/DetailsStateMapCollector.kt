/*
 * Maps each CoinDetailsViewState to a Triple of content state, button event and activity flag.
 * Every upstream value is forwarded, with no filtering or deduplication.
 */
package com.renterio.crypto_impl.ui.coindetails

import kotlinx.coroutines.flow.FlowCollector

class DetailsStateMapCollector(
    private val downstream: FlowCollector<Triple<CoinDetailsState, CoinDetailsEvent, Boolean>>
) : FlowCollector<CoinDetailsViewState> {

    override suspend fun emit(value: CoinDetailsViewState) {
        downstream.emit(
            Triple(
                value.contentState,
                value.buttons,
                value.shouldShowActivity
            )
        )
    }

}
