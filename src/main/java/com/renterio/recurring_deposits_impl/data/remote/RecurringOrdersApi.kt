/*
 * Declares the Retrofit endpoints for the paged recurring-orders feed and for creating, reading,
 * updating and deleting a single recurring order. Every call is a suspend function whose result is
 * an Either, with a Failure on the left.
 */
package com.renterio.recurring_deposits_impl.data.remote

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.recurring_deposits_impl.data.raw.SolsaTiaCreateDataRaw
import com.renterio.recurring_deposits_impl.data.raw.SolsaTiaDataRaw
import com.renterio.recurring_deposits_impl.data.raw.SolsaTiaRaw
import com.renterio.recurring_deposits_impl.data.raw.feed.RecurringOrdersFeedRaw

internal interface RecurringOrdersApi {
    /**
     * The query map is sent as given, so the paging source passes an empty map for the first page
     * and the previous response's nextParams for later pages.
     */
    @GET("/v1/brain_feeds")
    suspend fun getRecurringOrdersFeed(
        @QueryMap queries: Map<String, String>
    ): Either<Failure, RecurringOrdersFeedRaw>

    /**
     * GET and POST fill the path segment with a product id, while PUT and DELETE fill it with the
     * order's own id.
     */
    @GET("/v1/investments/recurring_order/{product_id}")
    suspend fun getSolsaTia(
        @Path("product_id") productId: String,
    ): Either<Failure, SolsaTiaDataRaw>

    @PUT("/v1/investments/recurring_order/{id}")
    suspend fun updateSolsaTia(
        @Path("id") id: String,
        @Body data: SolsaTiaCreateDataRaw,
    ): Either<Failure, SolsaTiaRaw>

    /**
     * A successful delete carries only Unit, so callers learn nothing beyond success or failure.
     */
    @DELETE("/v1/investments/recurring_order/{id}")
    suspend fun deleteSolsaTia(
        @Path("id") id: String,
    ): Either<Failure, Unit>

    @POST("/v1/investments/recurring_order/{product_id}")
    suspend fun createSolsaTia(
        @Path("product_id") productId: String,
        @Body data: SolsaTiaCreateDataRaw,
    ): Either<Failure, SolsaTiaRaw>
}
