/*
 * Declares the Retrofit endpoints for discover: a paged product search and a curated collection
 * fetched by id, each a suspend call returning Either with a Failure on the left.
 */
package com.renterio.discover.data.remote

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.discover.data.remote.raw.CompleteCollectionResponseRaw
import com.renterio.discover.data.remote.raw.SearchResponseRaw
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface DiscoverApi {

    /**
     * offset counts items, not pages: SearchPagingSource sends page times 20, with limit fixed at
     * 20.
     */
    @GET("/discover/v2/search")
    suspend fun searchProducts(
        @Query("search_query") searchQuery: String,
        @Query("product_filter") productFilter: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Either<Failure, SearchResponseRaw>

    @GET("/discover/curated_collections/{collectionId}")
    suspend fun getCompleteCollection(
        @Path("collectionId") collectionId: String
    ): Either<Failure, CompleteCollectionResponseRaw>
}
