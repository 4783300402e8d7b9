package com.renterio.watchlist_impl.data.local

import mappers.WatchlistMapper
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.watchlist_impl.data.local.dao.WatchlistDao
import com.renterio.watchlist_impl.data.local.entities.WatchlistAssetEntity
import com.renterio.watchlist_impl.data.local.entities.WatchlistsAndAssetsRelation
import com.renterio.watchlist_impl.data.remote.raw.WatchlistRaw
import com.renterio.watchlist.domain.models.Watchlist
import kotlinx.coroutines.flow.Flow

class WatchlistLocalDataSource(
    private val watchlistDao: WatchlistDao
) {

    /**
     * Deletes the watchlist data from the local database.
     *
     * @return Either Unit on success, or Failure.DatabaseError if the database operation fails
     *
     */
    suspend fun clearDatabase(): Either<Failure, Unit> {
        // Only the relation rows are deleted here, and any exception comes back as a Left instead
        // of being thrown.
        return try {
            watchlistDao.deleteAllWatchlistRelations()
            Either.Right(Unit)
        } catch (e: Exception) {
            Either.Left(Failure.DatabaseError(e))
        }
    }

    /**
     * Saves a single watchlist to the local database.
     *
     */
    suspend fun saveWatchlist(watchlist: WatchlistRaw) {
        // 1. Filter out duplicate assets in the list of all assets.
        val uniqueAssetsMap = mutableMapOf<String, WatchlistAssetEntity>()
        // 2. Build the joining relationships between the watchlist and its assets.
        val relationPairs = LinkedHashSet<Pair<String, String>>()
        // The map is keyed by symbol, so a repeated symbol keeps only its last mapped entity. For
        // example, items [A, B, A] give two assets.
        watchlist.items.map { dto ->
            uniqueAssetsMap[dto.symbol] = WatchlistMapper.mapRawToEntity(dto)
            // The set drops repeated (watchlist, symbol) pairs and keeps first-seen order, so [A,
            // B, A] gives relations for A then B.
            relationPairs.add(Pair(watchlist.id, dto.symbol))
        }
        val assets = uniqueAssetsMap.values.toList()
        val relations = relationPairs.map { pair ->
            WatchlistsAndAssetsRelation(watchlistId = pair.first, symbol = pair.second)
        }
        // 3. Delete the existing relations of this watchlist in the joining table.
        watchlistDao.deleteRelationsByWatchlistId(watchlistId = watchlist.id)
        // 4. Replace the watchlist together with its assets and relations.
        watchlistDao.replaceWatchlist(
            watchlistEntity = WatchlistMapper.mapRawToWatchlistEntity(watchlist),
            assets = assets,
            relations = relations
        )
    }

    /**
     * Saves multiple watchlists to the local database.
    */
    suspend fun saveWatchlists(watchlists: List<WatchlistRaw>) {
        // 1. Filter out duplicate assets in the list of all assets.
        val uniqueAssetsMap = mutableMapOf<String, WatchlistAssetEntity>()
        // Pairs include the watchlist id, so a symbol shared by two watchlists gives one asset but
        // two relations.
        val relationPairs = LinkedHashSet<Pair<String, String>>()
        // 2. Isolate the base of the watchlists.
        val watchlistEntities = watchlists.map { watchlist ->
            // 3. Build the joining relationships between each watchlist and its assets.
            watchlist.items.map { dto ->
                uniqueAssetsMap[dto.symbol] = WatchlistMapper.mapRawToEntity(dto)
                relationPairs.add(Pair(watchlist.id, dto.symbol))
            }
            WatchlistMapper.mapRawToWatchlistEntity(watchlist)
        }
        val assets = uniqueAssetsMap.values.toList()
        // All earlier relations are deleted before these are stored, including those of watchlists
        // missing from the input. DAO exceptions reach the caller.
        val relations = relationPairs.map { pair ->
            WatchlistsAndAssetsRelation(watchlistId = pair.first, symbol = pair.second)
        }
        // 4. Clear old data before adding new ones.
        watchlistDao.deleteAllWatchlistRelations()
        // 5. Store all watchlists with their assets and relations.
        watchlistDao.replaceWatchlists(
            allWatchlists = watchlistEntities,
            allAssets = assets,
            relations
        )
    }

    /** Every cached watchlist, each without its assets. */
    fun getWatchlists(): Flow<List<Watchlist>> = WatchlistsMappedFlow(watchlistDao.getWatchlists())

    /** The cached watchlist with its assets; a missing row is a Failure.DatabaseNoEntry. */
    fun getWatchlist(id: String): Flow<Either<Failure, Watchlist>> = WatchlistMappedFlow(watchlistDao.observeWatchlist(id))
}
