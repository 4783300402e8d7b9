/*
 * Runs onPriceAlertsPressed later, as FragmentResultListener posts it to the main looper.
 */
package com.renterio.crypto_impl.ui.coindetails

class PriceAlertsRunnable(
    val fragment: CryptoCoinDetailsFragment
) : Runnable {
    override fun run() {
        fragment.viewModel.onPriceAlertsPressed()
    }
}
