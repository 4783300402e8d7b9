/*
 * Pipes the view model's state through DetailsStateFlow and lw.h_2.k into a ContentStateCollector
 * for fragment, suspending while collecting.
 */
package com.renterio.crypto_impl.ui.coindetails

suspend fun collectContentState(model: CryptoCoinDetailsViewModel, fragment: CryptoCoinDetailsFragment) {
    val state = model.state
    val detailsStateFlow = DetailsStateFlow(state)
    val flow = lw.h_2.k(detailsStateFlow)
    flow.collect(ContentStateCollector(fragment))
}
