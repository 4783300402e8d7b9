package com.renterio.watchlist.domain

import com.renterio.watchlist.domain.models.Watchlist
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the upstream flow of watchlists, emitting the main watchlist.
 *
 * @param downstream The downstream collector to emit the main watchlist to.
 * @see [MainWatchlistMapNotNullFlow]
 */
class MainWatchlistMapNotNullCollector(
    private val downstream: FlowCollector<Watchlist>
) : FlowCollector<List<Watchlist>> {

    override suspend fun emit(value: List<Watchlist>) {
        // Only the first watchlist counts as main. An empty list emits nothing, so downstream
        // never receives null.
        val localMainWl: Watchlist? = value.firstOrNull()

        if (localMainWl != null) {
            downstream.emit(localMainWl)
        }
    }
}
