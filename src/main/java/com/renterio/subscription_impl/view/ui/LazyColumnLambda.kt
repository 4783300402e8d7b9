package com.renterio.subscription_impl.view.ui

import B0.m1_2
import com.renterio.watchlist_impl.ui.details.WatchlistDetailsState

private class LazyColumnLambda(
    private val stateDelegate: m1_2<WatchlistDetailsState>,
) : (String) -> Boolean {
    /**
     * The state is read on every call, so later selection changes count.
     */
    override fun invoke(symbol: String): Boolean = symbol in stateDelegate.value.chosenSymbols
}
