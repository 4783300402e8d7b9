/*
 * Feeds portfolio states, passed through k, into a collector built for the fragment. Collection
 * runs while the owner is at least in the given state and restarts each time it gets back there.
 */
package com.renterio.crypto_impl.ui.portfolio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import lw.k

internal suspend fun Flow<PortfolioState>.observePortfolioFlow(
    fragment: CryptoPortfolioFragment,
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
) {
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        this@observePortfolioFlow.k().collect(createPortfolioFlowCollector(fragment))
    }
}
