/*
 * Receives each value from the repository's watchlist flow and copies the icon, name and assets
 * from a successful result into the view model's UI state.
 */
package com.renterio.watchlist_impl.ui.edit

import com.renterio.core.Either
import com.renterio.core.onRight
import com.renterio.watchlist.domain.models.Watchlist
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.FlowCollector

internal class FetchWatchlistCollector<T>(private val viewModel: WatchlistEditViewModel) : FlowCollector<T> {
    /**
     * A Left value skips the update, so whatever the screen already showed stays on screen; update
     * applies the copy atomically.
     */
    override suspend fun emit(value: T) {
        (value as Either<*, *>).onRight { watchlist ->
            watchlist as Watchlist
            // icon, name and assets are taken from the loaded watchlist (MultiCaseFunction1 case 19).
            viewModel.mutableUiState.update { it.copy(icon = watchlist.icon, name = watchlist.name, assets = watchlist.assets) }
        }
    }
}
