/*
 * Applies each state from the flow to the fragment's views, but only while the owner's lifecycle
 * is at least in the given state.
 */
package com.renterio.portfolio.ui.overview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun LifecycleOwner.observeState(
    state: Lifecycle.State,
    flow: Flow<PortfolioOverviewState>,
    fragment: PortfolioOverviewFragment,
): Unit = repeatOnLifecycle(state) {
    // Equal consecutive states are skipped, but each restart begins a new collection, so the first
    // state after a restart is applied again.
    flow.distinctUntilChanged().collect(PortfolioOverviewStateCollector(fragment))
}
