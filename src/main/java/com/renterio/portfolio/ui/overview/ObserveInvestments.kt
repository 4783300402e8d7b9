/*
 * Collects investment stats only while the owner is at least in the given state. Falling below
 * cancels the collection, and returning starts a fresh collect.
 */
package com.renterio.portfolio.ui.overview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun PortfolioOverviewFragment.observeInvestments(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<StatsVisibility>
) {
    lifecycleOwner.repeatOnLifecycle(state) {
        collectInvestments(flow)
    }
}
