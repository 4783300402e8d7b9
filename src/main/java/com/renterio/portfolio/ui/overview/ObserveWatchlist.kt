/*
 * Collects watchlist state only while the owner is at least in the given state. Dropping below
 * cancels the collection, and returning starts a fresh collect.
 */
package com.renterio.portfolio.ui.overview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import app.watchlist.ui.WatchlistState

internal suspend fun PortfolioOverviewFragment.observeWatchlist(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<WatchlistState>
) {
    lifecycleOwner.repeatOnLifecycle(state) {
        collectWatchlist(flow)
    }
}
