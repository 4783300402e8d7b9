/*
 * Tests whether a symbol is among the currently chosen symbols of a watchlist details state.
 */
package com.renterio.subscription_impl.view.ui

import androidx.compose.runtime.State
import com.renterio.watchlist_impl.ui.details.WatchlistDetailsState

class LazyColumnLambda(
    private val stateDelegate: State<WatchlistDetailsState>,
) : (String) -> Boolean {
    /**
     * State.value is read on every call, so the answer follows the latest state.
     */
    override fun invoke(symbol: String): Boolean = symbol in stateDelegate.value.chosenSymbols
}
