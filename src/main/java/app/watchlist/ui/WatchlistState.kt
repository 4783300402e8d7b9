/*
 * Models whether the watchlist section is hidden or shows one watchlist.
 */
package app.watchlist.ui

import com.renterio.watchlist.domain.models.Watchlist

internal sealed interface WatchlistState {
    object Hidden : WatchlistState
    data class Visible(val watchlist: Watchlist) : WatchlistState
}
