package com.renterio.watchlist_impl.ui.details

import B0.m1_2
import com.renterio.investments_api.models.InvestmentAsset
import h4.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public fun launchSearchResultsRefresh(coroutineScope: CoroutineScope, searchResults: b_2<InvestmentAsset>, state: m1_2<WatchlistDetailsState>): Unit {
    // The flag is read when the coroutine runs, which may be after this call returns.
    coroutineScope.launch {
        refreshSearchResults(searchResults, state)
    }
}
