/*
 * Maps each emitted list of watchlist rows to domain watchlists that carry no assets.
 */
package com.renterio.watchlist_impl.data.local

import mappers.WatchlistMapper
import com.renterio.watchlist.domain.models.Watchlist
import com.renterio.watchlist_impl.data.local.entities.WatchlistEntity
import kotlinx.coroutines.flow.FlowCollector

class WatchlistsMappedCollector<T>(
    val downstream: FlowCollector<List<Watchlist>>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        return downstream.emit(
            (value as List<WatchlistEntity>).map {
                // No assets are loaded here, so every domain watchlist gets an empty asset list;
                // an empty input list emits an empty list.
                WatchlistMapper.mapToDomain(it, emptyList())
            }
        )
    }
}
