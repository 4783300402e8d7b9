/*
 * Turns a stream of nullable WatchlistWithAssets rows into Either results, so a missing watchlist
 * reaches downstream as a failure value instead of a null.
 */
package com.renterio.watchlist_impl.data.local

import mappers.WatchlistMapper
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.watchlist.domain.models.Watchlist
import com.renterio.watchlist_impl.data.local.entities.WatchlistWithAssets
import kotlinx.coroutines.flow.FlowCollector

class WatchlistMappedCollector<T>(
    val downstream: FlowCollector<Either<Failure, Watchlist>>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null row becomes Failure.DatabaseNoEntry; any other value must be a
        // WatchlistWithAssets for the cast to succeed.
        return downstream.emit((value as WatchlistWithAssets?)?.let { Either.Right(
            WatchlistMapper.mapToDomain(it.watchlist, it.assets)
        ) } ?: Either.Left(Failure.DatabaseNoEntry)
        )
    }
}
