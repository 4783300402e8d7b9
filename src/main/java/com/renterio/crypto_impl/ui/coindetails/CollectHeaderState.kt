/*
 * Header counterpart of collectContentState: state goes through HeaderStateFlow, lw.X_2 and
 * lw.h_2.k, and is collected by HeaderCollector.
 */
package com.renterio.crypto_impl.ui.coindetails

suspend fun collectHeaderState(model: CryptoCoinDetailsViewModel, fragment: CryptoCoinDetailsFragment) {
    val state = model.state
    val headerStateFlow = HeaderStateFlow(state)
    val flow = lw.h_2.k(lw.X_2(headerStateFlow))
    flow.collect(HeaderCollector(fragment))
}
