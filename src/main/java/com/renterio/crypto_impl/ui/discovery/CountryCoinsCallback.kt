/*
 * Turns a coin fetch result into discovery screen state. A successful list becomes the empty
 * placeholder or a discover state with the coins and a disclaimer. A failure goes to
 * FailureCallback, which writes the same view model state.
 */
package com.renterio.crypto_impl.ui.discovery

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.crypto.domain.models.CryptoCoin

class CountryCoinsCallback(
    private val viewModel: CryptoDiscoveryViewModel,
    private val countryCode: String,
) : Function1<Either<Failure, List<CryptoCoin>>, Unit> {
    override fun invoke(result: Either<Failure, List<CryptoCoin>>) {
        result.onRight {
            viewModel.state.value = if (it.isEmpty()) {
                CryptoDiscoveryView.State.PlaceholderState.EmptyState
            } else {
                // The disclaimer depends only on countryCode: "BE" selects BELGIUM, and any other
                // code, such as "DE", selects GENERIC.
                CryptoDiscoveryView.State.DiscoverState(
                    coins = it,
                    disclaimer = when (countryCode) {
                        "BE" -> CryptoDiscoveryView.State.Disclaimer.BELGIUM
                        else -> CryptoDiscoveryView.State.Disclaimer.GENERIC
                    },
                )
            }
        }
        result.onLeft(FailureCallback(viewModel))
    }
}
