/*
 * Immutable snapshot of the overview screen, made of three independent parts that each default to
 * their empty or hidden form.
 */
package com.renterio.portfolio.ui.overview

import app.watchlist.ui.WatchlistState

internal data class State2(
    val investments: PortfolioOverviewState = PortfolioOverviewState.Empty,
    val watchlist: WatchlistState = WatchlistState.Hidden,
    val stats: StatsVisibility = StatsVisibility.Hidden
) {
    /**
     * Prints "State" rather than the class name.
     */
    override fun toString(): String = "State(investments=$investments, watchlist=$watchlist, stats=$stats)"
}
