/*
 * Stores watchlists, their assets and the links between them in Room, and exposes reads as Flows
 * that emit again when the tables change. The replace methods run as transactions that first
 * delete links and then insert rows with REPLACE, so a row with an existing key overwrites the
 * stored one instead of failing.
 */
package com.renterio.watchlist_impl.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.renterio.watchlist_impl.data.local.entities.WatchlistAssetEntity
import com.renterio.watchlist_impl.data.local.entities.WatchlistEntity
import com.renterio.watchlist_impl.data.local.entities.WatchlistWithAssets
import com.renterio.watchlist_impl.data.local.entities.WatchlistsAndAssetsRelation
import kotlinx.coroutines.flow.Flow

@Dao
interface WatchlistDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWatchlist(watchlist: WatchlistEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWatchlists(watchlists: List<WatchlistEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAssets(assets: List<WatchlistAssetEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRelations(relations: List<WatchlistsAndAssetsRelation>)

    @Transaction
    suspend fun replaceWatchlist(
        watchlistEntity: WatchlistEntity,
        assets: List<WatchlistAssetEntity>,
        relations: List<WatchlistsAndAssetsRelation>
    ) {
        // Only this watchlist's links are cleared, so assets dropped from it lose their link while
        // their asset rows stay stored; other watchlists' links are untouched.
        deleteRelationsByWatchlistId(watchlistEntity.watchlistId)
        insertWatchlist(watchlistEntity)
        insertAssets(assets)
        insertRelations(relations)
    }

    @Transaction
    suspend fun replaceWatchlists(
        allWatchlists: List<WatchlistEntity>,
        allAssets: List<WatchlistAssetEntity>,
        relations: List<WatchlistsAndAssetsRelation>
    ) {
        // Replaces all stored data with the given watchlists
        deleteAllWatchlistRelations()
        // Runs in the same transaction as the clear, so observing Flows never see the emptied
        // tables, and a failed insert rolls back the clear too.
        insertWatchlists(allWatchlists)
        insertAssets(allAssets)
        insertRelations(relations)
    }

    /**
     * Emits the whole list sorted by name, and emits again after each write to the watchlists
     * table.
     */
    @Query("SELECT * FROM watchlists ORDER BY name ASC")
    fun getWatchlists(): Flow<List<WatchlistEntity>>

    /**
     * Emits null while no watchlist has this id.
     */
    @Query("SELECT watchlist_id, name FROM watchlists WHERE watchlist_id = :watchlistId LIMIT 1")
    fun observeWatchlist(watchlistId: String): Flow<WatchlistWithAssets?>

    @Query("DELETE FROM watchlists_and_assets_relations WHERE watchlist_id = :watchlistId")
    suspend fun deleteRelationsByWatchlistId(watchlistId: String)

    @Query("DELETE FROM watchlists_and_assets_relations")
    suspend fun deleteAllRelations()

    @Query("DELETE FROM watchlists")
    suspend fun deleteAllWatchlists()

    @Query("DELETE FROM assets")
    suspend fun deleteAllAssets()

    @Transaction
    suspend fun deleteAllWatchlistRelations() {
        // Despite its name, this empties assets, links and watchlists in one transaction;
        // replaceWatchlists calls it before inserting everything again.
        deleteAllAssets()
        deleteAllRelations()
        deleteAllWatchlists()
    }
}
