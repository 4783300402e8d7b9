/*
 * Declares the paged activity feed endpoint, whose response is an Either of a Failure or the raw
 * feed body.
 */
package com.renterio.activity_feed_impl.data.remote

import com.renterio.activity_feed_impl.data.remote.raw.ActivityFeedRaw
import com.renterio.core.Either
import com.renterio.core.Failure
import retrofit2.http.GET
import retrofit2.http.Query

interface ActivityFeedApi {

    /**
     * limit and offset select the page window, and a null activityType drops type_filter from the
     * query, because Retrofit skips null query values.
     */
    @GET("v2/activity_feed")
    suspend fun fetchActivityFeed(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("type_filter") activityType: String?,
        @Query("count_pending") countPending: Boolean,
    ): Either<Failure, ActivityFeedRaw>

}
