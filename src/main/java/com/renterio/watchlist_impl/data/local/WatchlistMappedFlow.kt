/*
 * Wraps an observed nullable watchlist row so that each collection maps every emission into an
 * Either through WatchlistMappedCollector.
 */
package com.renterio.watchlist_impl.data.local

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.watchlist.domain.models.Watchlist
import com.renterio.watchlist_impl.data.local.entities.WatchlistWithAssets
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WatchlistMappedFlow(
    val upstream: Flow<WatchlistWithAssets?>
): Flow<Either<Failure, Watchlist>> {
    override suspend fun collect(collector: FlowCollector<Either<Failure, Watchlist>>) {
        // Nothing is mapped until collect runs, and each collector gets its own wrapper around the
        // same upstream.
        return upstream.collect(WatchlistMappedCollector(collector))
    }
}
