/*
 * Declares Retrofit calls for the portfolio feed, either across account types or for one
 * subscription, each returning an unexecuted Call with every queries entry appended as a
 * parameter.
 */
package app.portfolio.remote

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.Call
import com.renterio.portfolio.data.remote.raw.FeedsResponseRaw

interface FeedsApi {
    @GET("/v1.1/portfolio/feed")
    fun fetchFeeds(
        @Query("account_types") accountTypes: String?,
        @QueryMap queries: Map<String, String>
    ): Call<FeedsResponseRaw>

    @GET("/v1/portfolio/feed/{subscription_id}")
    fun fetchFeedsBySubscription(
        @Path(value = "subscription_id") subscriptionId: String,
        @QueryMap queries: Map<String, String>
    ): Call<FeedsResponseRaw>
}
