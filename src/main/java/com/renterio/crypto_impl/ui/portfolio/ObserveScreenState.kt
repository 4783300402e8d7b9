/*
 * Renders portfolio screen states into the fragment while the owner's lifecycle is at least the
 * given state, restarting collection on each re-entry.
 */
package com.renterio.crypto_impl.ui.portfolio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun observeScreenState(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    observeProperty: Flow<PortfolioScreenState?>,
    fragment: CryptoPortfolioFragment,
) {
    lifecycleOwner.repeatOnLifecycle(state) {
        // distinctUntilChanged skips a state equal to the one before it, so repeated emissions do
        // not rerun the view updates.
        observeProperty.distinctUntilChanged().collect(ScreenStateCollector(fragment))
    }
}
