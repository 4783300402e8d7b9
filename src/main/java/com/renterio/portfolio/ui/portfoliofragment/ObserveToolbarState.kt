/*
 * Sends toolbar states to ToolbarStateCollector, skipping consecutive equal states and collecting
 * only while the lifecycle owner is at least in the given state.
 */
package com.renterio.portfolio.ui.portfoliofragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun PortfolioFragment.observeToolbarState(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    toolbarStateFlow: Flow<ToolbarState>
) {
    lifecycleOwner.repeatOnLifecycle(state) {
        // Each restart begins a fresh collection, so the current state is applied again after the
        // owner returns to state.
        toolbarStateFlow
            .distinctUntilChanged()
            .collect(ToolbarStateCollector(this@observeToolbarState))
    }
}
