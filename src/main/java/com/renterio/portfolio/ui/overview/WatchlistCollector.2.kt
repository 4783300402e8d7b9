package com.renterio.portfolio.ui.overview

import app.watchlist.ui.WatchlistState
import com.renterio.watchlist.domain.models.Watchlist
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class WatchlistCollector(
    private val viewModel: PortfolioOverviewViewModel
) : FlowCollector<Watchlist> {
    /**
     * Each emitted watchlist replaces the one shown and makes the section visible. Other state
     * fields are left unchanged.
     */
    override suspend fun emit(value: Watchlist) {
        viewModel.mutableState.update {
            it.copy(watchlist = WatchlistState.Visible(value))
        }
    }
}
