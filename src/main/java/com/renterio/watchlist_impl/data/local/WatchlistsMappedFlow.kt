/*
 * Lets WatchlistLocalDataSource expose the watchlist rows as domain watchlists, mapping them anew
 * on each collection.
 */
package com.renterio.watchlist_impl.data.local

import com.renterio.watchlist.domain.models.Watchlist
import com.renterio.watchlist_impl.data.local.entities.WatchlistEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WatchlistsMappedFlow(
    val upstream: Flow<List<WatchlistEntity>>
): Flow<List<Watchlist>> {
    override suspend fun collect(collector: FlowCollector<List<Watchlist>>) {
        // Each upstream emission goes through a new WatchlistsMappedCollector bound to this
        // collector.
        return upstream.collect(WatchlistsMappedCollector(collector))
    }
}
