/*
 * Declares the subscription HTTP endpoints for Retrofit. Each method returns an unexecuted Call,
 * so no request is sent until a caller executes or enqueues it. SubscriptionService implements
 * this same interface by forwarding to a Retrofit-generated instance of it.
 */
package com.renterio.app.features.subscription.service

import com.renterio.app.features.subscription.entities.CreateSubscriptionRaw
import com.renterio.app.features.subscription.entities.SubscriptionPlanAvailabilityRaw
import com.renterio.app.features.subscription.entities.SubscriptionRaw
import com.renterio.app.features.subscription.entities.SubscriptionsPlansRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

private const val PRODUCTS = "/v1/plan_subscriptions/products"
private const val SOURCE = "source"
private const val SUBSCRIPTIONS = "/v1/plan_subscriptions"
private const val SUBSCRIPTIONS_CANCEL = "/v1/plan_subscriptions/{id}/cancel"
private const val SUBSCRIPTIONS_PLANS = "/v1/subscriptions/plans"

interface SubscriptionApi {

    @GET(PRODUCTS)
    fun getProductsAvailable(): Call<List<SubscriptionPlanAvailabilityRaw>>

    @GET(SUBSCRIPTIONS)
    fun getSubscription(): Call<List<SubscriptionRaw>>

    @POST(SUBSCRIPTIONS)
    fun createSubscription(@Body createSubscriptionRaw: CreateSubscriptionRaw): Call<SubscriptionRaw>

    @POST(SUBSCRIPTIONS_CANCEL)
    fun deleteSubscription(@Path("id") id: String): Call<Any>

    /**
     * Retrofit leaves the source query parameter out of the URL entirely when source is null.
     */
    @GET(SUBSCRIPTIONS_PLANS)
    fun getSubscriptionPlans(@Query(SOURCE) source: String?): Call<SubscriptionsPlansRaw>
}
