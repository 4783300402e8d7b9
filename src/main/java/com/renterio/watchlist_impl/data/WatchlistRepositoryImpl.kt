/*
 * Keeps a local watchlist cache in step with the remote API, exposing reads as flows and edits as
 * suspend calls that return Either. Each observe method merges a local flow, filtered for repeats,
 * with a one-shot remote fetch whose result is written to the local store, so updated data reaches
 * collectors only through the local flow. Each edit sends a symbol list to the API with a
 * lowercased "add" or "remove" type. On success it saves the returned watchlist locally before
 * reporting success; on failure it returns the Left unchanged and saves nothing. Asset search is
 * paged through SearchAssetsPagingSource.
 */
package com.renterio.watchlist_impl.data

import androidx.paging.Pager
import androidx.paging.PagingData
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.watchlist.domain.WatchlistRepository
import com.renterio.watchlist.domain.models.Watchlist
import com.renterio.watchlist.domain.models.WatchlistIsEmpty
import com.renterio.watchlist_impl.data.local.WatchlistLocalDataSource
import com.renterio.watchlist_impl.data.remote.SearchAssetsPagingSource
import com.renterio.watchlist_impl.data.remote.WatchlistApi
import com.renterio.watchlist_impl.data.remote.raw.UpdatedAssetListRaw
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

class WatchlistRepositoryImpl(
    private val api: WatchlistApi,
    private val local: WatchlistLocalDataSource
) : WatchlistRepository {

    override suspend fun clearWatchlists(): Either<Failure, Unit> {
        return local.clearDatabase()
    }

    override fun observeWatchlists(): Flow<List<Watchlist>> {
        // distinctUntilChanged suppresses an emission equal to the previous one, so a save that
        // leaves the stored lists unchanged does not reach collectors twice.
        val localSource = local.getWatchlists().distinctUntilChanged()
        // Only refreshes the local cache; updated data reaches collectors through the local flow.
        val remoteWatchlists = flow<List<Watchlist>> {
            // A failed fetch emits nothing here, so collectors keep seeing only the cached lists.
            api.getWatchlists()
                .onSuccessSuspended { networkResponse ->
                    local.saveWatchlists(networkResponse.data)
                }
        }

        return merge(localSource, remoteWatchlists)
    }

    override suspend fun existsInWatchlist(symbol: String): Either<Failure, Boolean> {
        // Only the exists flag is kept; a Left passes through map unchanged.
        return api.checkExistsInWatchlist(symbol).map { it.data.exists }
    }


    override suspend fun removeAsset(
        watchListId: String,
        asset: InvestmentAsset
    ): Either<Failure, WatchlistIsEmpty> {

        val request = UpdatedAssetListRaw(listOf(asset.symbol))
        val networkResponse = api.updateWatchlist(
            id = watchListId,
            itemUpdateType = "REMOVE".lowercase(),
            assetSymbols = request
        )

        // A Left returns before any local write, so the cache keeps its previous state.
        return when (networkResponse) {
            is Either.Left -> networkResponse
            is Either.Right -> {
                val newList = networkResponse.value.data
                local.saveWatchlist(newList)
                // The flag comes from the server's returned list: removing the only asset from a
                // one-item list yields WatchlistIsEmpty(true).
                Either.Right(WatchlistIsEmpty(newList.items.isEmpty()))
            }
        }
    }

    override suspend fun addAsset(symbol: String): Either<Failure, Unit> {

        val request = UpdatedAssetListRaw(listOf(symbol))
        // No watchlist id is sent, so the API response alone decides which watchlist gets saved
        // locally.
        val networkResponse = api.updateWatchlistItems(
            itemUpdateType = "ADD".lowercase(),
            assetSymbol = request
        )

        return when (networkResponse) {
            is Either.Left -> networkResponse
            is Either.Right -> {
                val targetWatchlist = networkResponse.value.data
                local.saveWatchlist(targetWatchlist)
                Either.Right(Unit)
            }
        }
    }

    override fun observeWatchlist(
        id: String
    ): Flow<Either<Failure, Watchlist>> {
        // A missing local entry is not reported; the remote fetch fills the cache instead.
        val localSource = local.getWatchlist(id)
            .filterNot { it is Either.Left && it.value is Failure.DatabaseNoEntry }
            .distinctUntilChanged()

        // Unlike observeWatchlists, a remote failure is emitted as a Left into the merged flow,
        // while a success emits nothing directly.
        val remoteWatchlist = flow<Either<Failure, Watchlist>> {
            api.getWatchlist(id)
                .onSuccessSuspended { networkResponse ->
                    local.saveWatchlist(networkResponse.data)
                }
                .onFailureSuspended { failure ->
                    emit(Either.Left(failure))
                }
        }
        return merge(localSource, remoteWatchlist)
    }

    /**
     * This overload names no watchlist and returns Unit, with no emptiness flag.
     */
    override suspend fun removeAsset(symbol: String): Either<Failure, Unit> {

        val request = UpdatedAssetListRaw(listOf(symbol))
        val networkResponse = api.updateWatchlistItems(
            itemUpdateType = "REMOVE".lowercase(),
            assetSymbol = request
        )

        return when (networkResponse) {
            is Either.Left -> networkResponse
            is Either.Right -> {
                val targetWatchlist = networkResponse.value.data
                local.saveWatchlist(targetWatchlist)
                Either.Right(Unit)
            }
        }
    }

    override fun observeWatchlistAssets(searchQuery: String): Flow<PagingData<InvestmentAsset>> {
        // Pager calls the factory for each new paging generation, and every source reuses the
        // captured searchQuery; a different query needs a new call to this method.
        return Pager(
            config = SearchAssetsPagingSource.DEFAULT_CONFIG,
            pagingSourceFactory = { SearchAssetsPagingSource(api, searchQuery) }
        ).flow
    }

    override suspend fun addAssets(
        watchListId: String,
        symbols: List<String>
    ): Either<Failure, Unit> {

        // Symbols are sent as given, so an empty list or duplicates reach the API unchanged.
        val request = UpdatedAssetListRaw(symbols)
        val networkResponse = api.updateWatchlist(
            id = watchListId,
            itemUpdateType = "ADD".lowercase(),
            assetSymbols = request
        )

        return when (networkResponse) {
            is Either.Left -> networkResponse
            is Either.Right -> {
                val updatedWatchlist = networkResponse.value.data
                local.saveWatchlist(updatedWatchlist)
                Either.Right(Unit)
            }
        }
    }

}
