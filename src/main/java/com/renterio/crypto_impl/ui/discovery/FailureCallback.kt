/*
 * Handles a failed coin fetch for the discovery screen. It reports a CRYPTO_ERROR analytics event
 * tagged with the discovery page and a reason, then sets the view model state to the loading
 * placeholder.
 */
package com.renterio.crypto_impl.ui.discovery

import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.models.ALL_EXCEPT_FIREBASE
import com.renterio.core.Failure
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import app.analytics.param.ReasonParam

class FailureCallback(
    private val viewModel: CryptoDiscoveryViewModel,
) : Function1<Failure, Unit> {
    override fun invoke(failure: Failure) {
        // When failure.failureMessage is null, the reason falls back to
        // "fetch_crypto_coins_failed".
        viewModel.analyticsUseCase.trackProperties(
            CryptoAnalytics.Event.CRYPTO_ERROR,
            listOf<EventParameter>(
                CryptoAnalytics.Page.DISCOVERY,
                ReasonParam(failure.failureMessage ?: "fetch_crypto_coins_failed"),
            ),
            ALL_EXCEPT_FIREBASE,
        )
        viewModel.state.value = CryptoDiscoveryView.State.PlaceholderState.LoadingState
    }
}
