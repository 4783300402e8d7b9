/*
 * Collects the repository's watchlist flow for the view model's id and hands every emission to
 * FetchWatchlistCollector.
 */
package com.renterio.watchlist_impl.ui.edit

internal class FetchWatchlistJob(private val viewModel: WatchlistEditViewModel) {
    suspend fun invoke() {
        viewModel.repository.observeWatchlist(viewModel.watchlistId)
            .collect(FetchWatchlistCollector<Any?>(viewModel))
    }
}
