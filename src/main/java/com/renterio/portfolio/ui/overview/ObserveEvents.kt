/*
 * Collects fragment events while the owner's lifecycle is at least in the given state, handing
 * each event to PortfolioOverviewEventCollector.
 */
package com.renterio.portfolio.ui.overview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.observeEvents(
    state: Lifecycle.State,
    flow: Flow<PortfolioOverviewEvent>,
    fragment: PortfolioOverviewFragment,
): Unit = repeatOnLifecycle(state) {
    // Collection stops when the lifecycle falls below the state and restarts with a new collector,
    // so no event is handled while stopped.
    flow.collect(PortfolioOverviewEventCollector(fragment))
}
