package com.renterio.watchlist_impl.ui.details

import B0.m1_2
import com.renterio.investments_api.models.InvestmentAsset
import h4.b_2

public fun refreshSearchResults(searchResults: b_2<InvestmentAsset>, state: m1_2<WatchlistDetailsState>): Unit {
    // Reads state.value at call time; without the flag, searchResults is left untouched.
    if (state.value.shouldRefreshSearchResults) {
        searchResults.d()
    }
}
