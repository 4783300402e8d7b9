/*
 * Adapts a RestClient into a SubscriptionApi. Every method forwards its arguments unchanged to a
 * Retrofit proxy built from that client, so callers can depend on the interface alone.
 */
package com.renterio.app.features.subscription.service

import com.renterio.app.features.subscription.entities.CreateSubscriptionRaw
import com.renterio.app.features.subscription.entities.SubscriptionPlanAvailabilityRaw
import com.renterio.app.features.subscription.entities.SubscriptionRaw
import com.renterio.app.features.subscription.entities.SubscriptionsPlansRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class SubscriptionService(retrofit: RestClient) : SubscriptionApi {

    /**
     * The proxy is built on the first request, not at construction, so provideRetrofit is not
     * called until then. The default lazy then reuses that one proxy for all later calls.
     */
    private val subscriptionApi: SubscriptionApi by lazy {
        retrofit.provideRetrofit().create(SubscriptionApi::class.java)
    }

    override fun getProductsAvailable(): Call<List<SubscriptionPlanAvailabilityRaw>> = subscriptionApi.getProductsAvailable()

    override fun getSubscription(): Call<List<SubscriptionRaw>> = subscriptionApi.getSubscription()

    override fun createSubscription(createSubscriptionRaw: CreateSubscriptionRaw) = subscriptionApi.createSubscription(createSubscriptionRaw)

    override fun deleteSubscription(id: String): Call<Any> = subscriptionApi.deleteSubscription(id)

    override fun getSubscriptionPlans(source: String?): Call<SubscriptionsPlansRaw> = subscriptionApi.getSubscriptionPlans(source)
}
