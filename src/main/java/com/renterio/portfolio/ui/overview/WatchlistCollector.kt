package com.renterio.portfolio.ui.overview

import androidx.compose.ui.platform.ViewCompositionStrategy
import kotlinx.coroutines.flow.FlowCollector
import viewutil.visible
import viewutil.gone
import app.watchlist.ui.WatchlistState

/**
 * Shows or hides the watchlist compose view for each emitted WatchlistState; any other type throws
 * ClassCastException.
 */
class WatchlistCollector<T>(private val fragment: PortfolioOverviewFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as WatchlistState

        fragment.binding.cvWatchlist.apply {
            when (state) {
                WatchlistState.Hidden -> gone(this)
                is WatchlistState.Visible -> {
                    // Set before setContent, so the strategy applies to the composition created
                    // below.
                    setViewCompositionStrategy(ViewCompositionStrategy.c_2.b)

                    // Each Visible state replaces the previous content, and a new event handler is
                    // created for it.
                    setContent {
                        PortfolioWatchlist {
                            // The lambda captures the state as a general WatchlistState, so it is
                            // matched again here before use.
                            when (state) {
                                is WatchlistState.Visible -> {
                                    PortfolioWatchlistScreen(
                                        state = state,
                                        eventHandler = fragment.createEventHandler()
                                    )
                                }
                            }
                        }
                    }
                    visible(this)
                }
            }
        }
    }
}
