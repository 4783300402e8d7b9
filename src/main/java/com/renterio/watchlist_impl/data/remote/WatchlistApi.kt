package com.renterio.watchlist_impl.data.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.watchlist_impl.data.remote.raw.ExistsInWatchlistResponseRaw
import com.renterio.watchlist_impl.data.remote.raw.SearchAssetsResponseRaw
import com.renterio.watchlist_impl.data.remote.raw.UpdatedAssetListRaw
import com.renterio.watchlist_impl.data.remote.raw.WatchlistResponseRaw
import com.renterio.watchlist_impl.data.remote.raw.WatchlistsResponseRaw

/**
 * API interface for watchlist-related operations.
 */
interface WatchlistApi {

    /**
     * Gets all watchlists.
     */
    @GET("/watchlists")
    suspend fun getWatchlists(): Either<Failure, WatchlistsResponseRaw>

    /**
     * Gets a specific watchlist by ID.
     */
    @GET("/watchlists/{watchlist-id}")
    suspend fun getWatchlist(
        @Path("watchlist-id") id: String
    ): Either<Failure, WatchlistResponseRaw>

    /**
     * Updates a specific watchlist by ID.
     */
    @PATCH("/watchlists/{watchlist-id}")
    suspend fun updateWatchlist(
        @Path("watchlist-id") id: String,
        @Query("items_update_type") itemUpdateType: String,
        @Body assetSymbols: UpdatedAssetListRaw
    ): Either<Failure, WatchlistResponseRaw>

    /**
     * Checks if an asset with a specific symbol is part of the user's watchlist.
     */
    @GET("/watchlists/{symbol}/exists")
    suspend fun checkExistsInWatchlist(
        @Path("symbol") symbol: String
    ): Either<Failure, ExistsInWatchlistResponseRaw>

    /**
     * Updates watchlist items (add or remove).
     */
    @PATCH("/watchlist")
    suspend fun updateWatchlistItems(
        @Query("items_update_type") itemUpdateType: String,
        @Body assetSymbol: UpdatedAssetListRaw
    ): Either<Failure, WatchlistResponseRaw>

    /**
     * Searches for available assets that can be added to watchlists.
     */
    @GET("/watchlists/available_items")
    suspend fun searchAvailableAssets(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search_string") searchQuery: String,
        @Query("watchlist_id") watchlistId: String?
    ): Either<Failure, SearchAssetsResponseRaw>
}
