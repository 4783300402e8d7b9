/*
 * Starts a coroutine in the given scope that runs refreshSearchResults, so the paging refresh is
 * requested only when the details state flag asks for it.
 */
package com.renterio.watchlist_impl.ui.details

import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import com.renterio.investments_api.models.InvestmentAsset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public fun launchSearchResultsRefresh(coroutineScope: CoroutineScope, searchResults: LazyPagingItems<InvestmentAsset>, state: State<WatchlistDetailsState>): Unit {
    coroutineScope.launch {
        refreshSearchResults(searchResults, state)
    }
}
