/*
 * Asks the paged search results to reload, but only when the details state read at call time has
 * shouldRefreshSearchResults set.
 */
package com.renterio.watchlist_impl.ui.details

import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import com.renterio.investments_api.models.InvestmentAsset

public fun refreshSearchResults(searchResults: LazyPagingItems<InvestmentAsset>, state: State<WatchlistDetailsState>): Unit {
    if (state.value.shouldRefreshSearchResults) {
        searchResults.refresh()
    }
}
