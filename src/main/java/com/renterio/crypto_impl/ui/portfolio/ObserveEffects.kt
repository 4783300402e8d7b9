/*
 * Collects portfolio effects while the owner's lifecycle is at least the given state, restarting
 * on each re-entry, and hands each effect to a PortfolioEffectCollector.
 */
package com.renterio.crypto_impl.ui.portfolio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun observeEffects(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    observe: Flow<PortfolioEffect>,
    fragment: CryptoPortfolioFragment,
) {
    lifecycleOwner.repeatOnLifecycle(state) {
        observe.collect(PortfolioEffectCollector(fragment))
    }
}
