/*
 * Declares the Retrofit endpoints for subscriptions. Methods that return Call only describe a
 * request, which the caller must execute. The suspend methods return Either<Failure, T> directly
 * and are awaited by the caller.
 */
package com.renterio.subscription_impl.data.remote

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.subscription_impl.data.remote.entities.CreateSubscriptionRaw
import com.renterio.subscription_impl.data.remote.entities.SubscriptionCancellationSummaryRaw
import com.renterio.subscription_impl.data.remote.entities.SubscriptionDetailsRaw
import com.renterio.subscription_impl.data.remote.entities.SubscriptionRaw
import com.renterio.subscription_impl.data.remote.entities.SubscriptionsPlansRaw
import com.renterio.subscription_impl.data.remote.entities.cancellationOffer.CancellationOfferDetailsRaw
import com.renterio.subscription_impl.data.remote.entities.confirmation.ConfirmationRaw
import com.renterio.subscription_impl.data.remote.entities.upsell.SubscriptionUpsellRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query


interface SubscriptionApi {

    /**
     * Keeps Kotlin from writing wildcard types into this method's generic signature, which
     * Retrofit reads by reflection.
     */
    @GET("/v1/plan_subscriptions")
    @JvmSuppressWildcards
    fun getSubscriptions(): Call<List<SubscriptionRaw>>

    /**
     * With no leading slash, this path resolves relative to the base URL's path, whereas the
     * "/v1/..." paths replace that path.
     */
    @GET("v1/subscription/details")
    fun getSubscriptionDetails(): Call<SubscriptionDetailsRaw>

    /**
     * Retrofit repeats the key once per list element, so ["a", "b"] becomes plans=a&plans=b.
     */
    @GET("/v1/subscriptions/plans")
    fun getSubscriptionPlans(
        @Query("source") source: String,
        @Query("plans") plansOrder: List<String>
    ): Call<SubscriptionsPlansRaw>

    @GET("v2/subscriptions/upsell")
    suspend fun getUpsell(
        @Query("source") source: String
    ): Either<Failure, SubscriptionUpsellRaw>

    @POST("/v1/plan_subscriptions")
    suspend fun createSubscription(
        @Body createSubscriptionRaw: CreateSubscriptionRaw
    ): Either<Failure, SubscriptionRaw>

    @GET("/v1/plan_subscriptions/request_cancel")
    fun requestCancellationOffer(): Call<CancellationOfferDetailsRaw>

    /**
     * Retrofit URL-encodes the id and substitutes it for the {id} segment.
     */
    @POST("/v1/plan_subscriptions/{id}/cancel")
    suspend fun cancelSubscription(
        @Path("id") id: String
    ): Either<Failure, SubscriptionCancellationSummaryRaw>

    /**
     * Like the details endpoint, this path is relative, and product is sent as a single query
     * value.
     */
    @GET("v1/subscription/request")
    suspend fun requestSubscription(
        @Query("product") product: String
    ): Either<Failure, ConfirmationRaw>
}
