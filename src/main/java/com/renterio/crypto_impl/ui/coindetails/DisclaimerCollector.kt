/*
 * Shows each emitted disclaimer in the fragment's disclaimer text view, resolving its string
 * resource through the fragment on every emission.
 */
package com.renterio.crypto_impl.ui.coindetails

import kotlinx.coroutines.flow.FlowCollector

class DisclaimerCollector(
    private val fragment: CryptoCoinDetailsFragment
) : FlowCollector<CryptoCoinDetailsView.Disclaimer> {

    override suspend fun emit(value: CryptoCoinDetailsView.Disclaimer) {
        val disclaimer = value
        with(fragment) {
            binding.disclaimerText.text = getString(disclaimer.textResource)
        }
    }
}
