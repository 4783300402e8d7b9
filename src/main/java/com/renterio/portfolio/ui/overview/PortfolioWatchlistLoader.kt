/*
 * Subscribes to the main watchlist use case and hands each emission to a WatchlistUpdateCollector
 * for the same view model.
 */
package com.renterio.portfolio.ui.overview

import kotlinx.coroutines.CoroutineScope

internal class PortfolioWatchlistLoader(
    private val viewModel: PortfolioOverviewViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collect suspends the caller until the flow completes or the coroutine is cancelled.
        viewModel.mainWatchlistUseCase()
            .collect(WatchlistUpdateCollector(viewModel))
    }
}
