package com.renterio.crypto_impl.ui.coindetails

import kotlinx.coroutines.flow.map
import lw.X_2
import lw.h_2

class DisclaimerStateObserver internal constructor(
    private val model: CryptoCoinDetailsViewModel,
    private val fragment: CryptoCoinDetailsFragment
) {
    // Maps each state to its disclaimer and hands it to the fragment
    suspend fun observe() {
        // collect suspends until the flow completes, so observe returns only then.
        h_2.k(
            X_2(
                model
                    .state
                    .map { it.disclaimer }
            )
        ).collect(DisclaimerCollector(fragment))
    }
}
