/*
 * Suspends while collecting the state's price alert mode and applying it to the fragment's
 * toolbar.
 */
package com.renterio.crypto_impl.ui.coindetails

suspend fun CryptoCoinDetailsFragment.observePriceAlerts(model: CryptoCoinDetailsViewModel) {

    lw.h_2.k(lw.X_2(PriceAlertsFlowMapper(model.state)))
        .collect(PriceAlertsCollector(this))
}
