/*
 * Shows or hides pmbLeftCta and pmbRightCta together from a Boolean flow, collected only while the
 * lifecycle owner is at least in the given state.
 */
package com.renterio.portfolio.ui.portfoliofragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun PortfolioFragment.observePmbVisibility(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    pmbVisibilityFlow: Flow<Boolean>
) {
    lifecycleOwner.repeatOnLifecycle(state) {
        // Each restart begins a fresh collection, so the latest value is applied again even if it
        // equals the last one.
        pmbVisibilityFlow
            .distinctUntilChanged()
            .collect(PmbVisibilityCollector(this@observePmbVisibility))
    }
}
