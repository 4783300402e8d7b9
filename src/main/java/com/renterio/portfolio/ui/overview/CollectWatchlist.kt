/*
 * Collects a WatchlistState flow into WatchlistCollector, dropping any value equal to the one
 * emitted just before it.
 */
package com.renterio.portfolio.ui.overview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import app.watchlist.ui.WatchlistState

internal suspend fun PortfolioOverviewFragment.collectWatchlist(flow: Flow<WatchlistState>) = flow
    .distinctUntilChanged()
    .collect(
        WatchlistCollector(this)
    )
