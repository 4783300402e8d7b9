/*
 * Contract for reading and changing watchlists. Observers return flows, and asset search returns
 * paged data. Each change is a suspending call that returns Either. Assets can be added or removed
 * either in a watchlist given by id or by symbol alone.
 */
package com.renterio.watchlist.domain

import androidx.paging.PagingData
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.watchlist.domain.models.Watchlist
import com.renterio.watchlist.domain.models.WatchlistIsEmpty
import kotlinx.coroutines.flow.Flow

/**
 * Store for watchlists and their assets. Each suspending method reports its outcome
 * as an Either whose left side is a Failure.
 */
interface WatchlistRepository {
    fun observeWatchlists(): Flow<List<Watchlist>>

    fun observeWatchlist(watchlistId: String): Flow<Either<Failure, Watchlist>>

    fun observeWatchlistAssets(searchQuery: String): Flow<PagingData<InvestmentAsset>>

    /**
     * Reports as a Boolean whether the symbol is in a watchlist, or gives a Failure.
     */
    suspend fun existsInWatchlist(symbol: String): Either<Failure, Boolean>

    suspend fun clearWatchlists(): Either<Failure, Unit>

    suspend fun addAssets(watchListId: String, symbols: List<String>): Either<Failure, Unit>

    suspend fun removeAsset(watchListId: String, asset: InvestmentAsset): Either<Failure, WatchlistIsEmpty>

    /**
     * Unlike the overloads above, these take only a symbol and no watchlist id.
     */
    suspend fun addAsset(symbol: String): Either<Failure, Unit>

    suspend fun removeAsset(symbol: String): Either<Failure, Unit>
}
