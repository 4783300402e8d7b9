/*
 * Declares a Retrofit endpoint that fetches curated discover collections for one product filter
 * string, returning either a failure or the raw response.
 */
package com.renterio.app.features.investments.discover.data.remote

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.discover.data.raw.DiscoverCuratedCollectionsDataResponseRaw
import retrofit2.http.GET
import retrofit2.http.Query

internal interface DiscoverRemoteApi {
    @GET("/discover/v2/curated_collections")
    suspend fun fetchCuratedCollections(
        @Query("product_filter") filter: String
    ): Either<Failure, DiscoverCuratedCollectionsDataResponseRaw>
}
