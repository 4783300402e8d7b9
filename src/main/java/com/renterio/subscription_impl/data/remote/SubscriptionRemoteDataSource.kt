/*
 * Adapts SubscriptionApi to domain types. Each method converts its domain argument into the raw
 * form the endpoint expects, awaits the suspend call and maps the raw response inside the Either
 * to a domain model. The service stays public so that callers such as SubscriptionPlanDao can
 * build Call requests from it for BaseNetworkRequest's onNetworkRequest.
 */
package com.renterio.subscription_impl.data.remote

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.rest.utils.BaseNetworkRequest
import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.subscription.domain.models.Subscription
import com.renterio.subscription.domain.models.SubscriptionCancellationSummary
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import com.renterio.subscription.domain.models.confirmation.Confirmation
import com.renterio.subscription.domain.models.upsell.SubscriptionUpsell
import com.renterio.subscription_impl.data.remote.entities.CreateSubscriptionRaw
import com.renterio.subscription_impl.data.remote.entities.ProductRaw
import com.renterio.subscription_impl.data.remote.entities.SubscriptionUpsellSourceRaw
import com.renterio.subscription_impl.data.remote.entities.confirmation.toConfirmation
import com.renterio.subscription_impl.data.remote.entities.toDomain

class SubscriptionRemoteDataSource(
    val service: SubscriptionApi
) : BaseNetworkRequest() {

    /**
     * The upsell source is sent as the raw type's value string in the source query.
     */
    suspend fun getUpsell(source: SubscriptionUpsellSource): Either<Failure, SubscriptionUpsell> {
        return service.getUpsell(SubscriptionUpsellSourceRaw.fromDomain(source).value)
            .map { it.toDomain() }
    }

    /**
     * The plan type becomes the POST body, and the response maps to a Subscription.
     */
    suspend fun createSubscription(planType: AvailablePlanType): Either<Failure, Subscription> =
        service.createSubscription(CreateSubscriptionRaw.fromAvailablePlanType(planType))
            .map { it.toSubscription() }

    suspend fun cancelSubscription(id: String): Either<Failure, SubscriptionCancellationSummary> =
        service.cancelSubscription(id).map { it.toDomain() }

    /**
     * The product query is the annotated name of the plan's ProductRaw.
     */
    suspend fun getConfirmation(planType: AvailablePlanType): Either<Failure, Confirmation> =
        service.requestSubscription(
            ProductRaw.fromAvailablePlanType(planType).getAnnotatedName()
        ).map { it.toConfirmation() }
}
