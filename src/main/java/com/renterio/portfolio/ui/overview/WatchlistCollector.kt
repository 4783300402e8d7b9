package com.renterio.portfolio.ui.overview

import androidx.compose.ui.platform.ViewCompositionStrategy
import kotlinx.coroutines.flow.FlowCollector
import app.ui.util.show as visible
import app.ui.util.gone
import androidx.compose.material.Surface
import app.watchlist.ui.WatchlistSection
import theme.AppTheme
import app.watchlist.ui.WatchlistState
import com.renterio.watchlist.domain.models.Watchlist
import kotlinx.coroutines.flow.update

/**
 * Shows or hides the watchlist compose view for each emitted WatchlistState; any other type throws
 * ClassCastException.
 */
internal class WatchlistCollector<T>(private val fragment: PortfolioOverviewFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as WatchlistState

        fragment.binding.cvWatchlist.apply {
            when (state) {
                WatchlistState.Hidden -> gone(this)
                is WatchlistState.Visible -> {
                    // Set before setContent, so the strategy applies to the composition created
                    // below.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

                    // Each Visible state replaces the previous content, and a new event handler is
                    // created for it.
                    setContent {
                        // The watchlist section in the app theme (what ListItemSlot gives) and a surface; a tap goes to the
                        // view model's onWatchlistClicked.
                        AppTheme {
                            Surface {
                                WatchlistSection(state.watchlist, fragment.createEventHandler())
                            }
                        }
                    }
                    visible(this)
                }
            }
        }
    }
}

/**
 * The view model side: the collector that was kept in WatchlistCollector.2.kt under the same name.
 */
internal class WatchlistUpdateCollector(
    private val viewModel: PortfolioOverviewViewModel
) : FlowCollector<Watchlist> {
    /**
     * Each emitted watchlist replaces the one shown and makes the section visible. Other state
     * fields are left unchanged.
     */
    override suspend fun emit(value: Watchlist) {
        viewModel.mutableState.update {
            it.copy(watchlist = WatchlistState.Visible(value))
        }
    }
}
