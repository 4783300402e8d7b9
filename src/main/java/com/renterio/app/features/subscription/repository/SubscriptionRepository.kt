/*
 * Wraps the subscription service's network calls and returns each result as an Either of Failure
 * or a domain model, mapping raw responses through their conversion methods. Every call goes
 * through the inherited onNetworkRequest helper, which gets the service call, a mapping lambda and
 * a third, empty-valued argument. The three calls that read or create a subscription also store a
 * plan snapshot as JSON in shared preferences under "subscription_plan". Other readers of that key
 * see whichever of these calls wrote last.
 */
package com.renterio.app.features.subscription.repository

import com.google.gson.Gson
import com.renterio.app.features.subscription.entities.CreateSubscriptionRaw
import com.renterio.app.features.subscription.entities.SubscriptionRaw
import com.renterio.app.features.subscription.entities.SubscriptionsPlansRaw
import com.renterio.app.features.subscription.models.AvailablePlanType
import com.renterio.app.features.subscription.models.Product
import com.renterio.app.features.subscription.models.Subscription
import com.renterio.app.features.subscription.models.SubscriptionPlan
import com.renterio.app.features.subscription.models.SubscriptionsPlans
import com.renterio.app.features.subscription.service.SubscriptionService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest
import com.renterio.sharedprefs.SharedPrefsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

interface SubscriptionRepository {

    /**
     * Takes the service by constructor but gets shared preferences from Koin, so a Koin context
     * must be running before the first call that saves a plan.
     */
    class SubscriptionRepositoryImplementation(
        private val subscriptionService: SubscriptionService,
    ) : BaseNetworkRequest(), SubscriptionRepository, KoinComponent {
        /**
         * Koin's inject is lazy, so the lookup happens on first use inside a mapping lambda, not
         * at construction.
         */
        val sharedPrefsUseCase by inject<SharedPrefsUseCase>()

        /**
         * Each raw entry becomes a SubscriptionPlan through its own availability conversion; the
         * list keeps the service's order.
         */
        override suspend fun getProductsAvailable(): Either<Failure, List<SubscriptionPlan>> {
            return onNetworkRequest(subscriptionService.getProductsAvailable(), { it.map { it.toSubscriptionPlanAvailability() } }, listOf())
        }

        /**
         * Returns every subscription from the response, unlike refreshSubscription, which keeps
         * only the first.
         */
        override suspend fun getSubscription(): Either<Failure, List<Subscription>> {
            return onNetworkRequest(subscriptionService.getSubscription(), { it.map { it.toSubscription() } }, listOf())
        }

        /**
         * Calls the same endpoint as getSubscription but turns the result into one plan and caches
         * it.
         */
        override suspend fun refreshSubscription(): Either<Failure, SubscriptionPlan> {
            return onNetworkRequest(subscriptionService.getSubscription(),
                {
                    // With an empty response firstOrNull gives null, and that null is what
                    // fromSubscription receives; with several entries, all after the first are
                    // dropped.
                    val plans = it.map { it.toSubscription() }.firstOrNull()
                    val subscriptionsPlans = SubscriptionPlan.fromSubscription(plans)
                    val subscriptionsPlansString = Gson().toJson(subscriptionsPlans)
                    // The same key is written by both create methods, so this overwrites any plan
                    // they stored.
                    sharedPrefsUseCase.save("subscription_plan", subscriptionsPlansString)
                    subscriptionsPlans
                }, listOf())
        }

        /**
         * Builds the request from a Product; apart from the payload the steps match
         * createNewSubscription, so edits to the caching belong in both.
         */
        override suspend fun createSubscription(product: Product): Either<Failure, Subscription> {
            return onNetworkRequest(
                subscriptionService.createSubscription(CreateSubscriptionRaw.fromProduct(product)),
                {
                    val subscription = it.toSubscription()
                    val subscriptionsPlans = SubscriptionPlan.fromSubscription(subscription)
                    val subscriptionsPlansString = Gson().toJson(subscriptionsPlans)
                    sharedPrefsUseCase.save("subscription_plan", subscriptionsPlansString)
                    subscription
                }, SubscriptionRaw.empty())
        }

        /**
         * Same flow as createSubscription, with the payload built from a plan type instead of a
         * product.
         */
        override suspend fun createNewSubscription(type: AvailablePlanType): Either<Failure, Subscription> {
            val payload = CreateSubscriptionRaw.fromAvailablePlanType(type)

            return onNetworkRequest(
                subscriptionService.createSubscription(payload),
                {
                    val subscription = it.toSubscription()
                    val subscriptionsPlans = SubscriptionPlan.fromSubscription(subscription)
                    val subscriptionsPlansString = Gson().toJson(subscriptionsPlans)
                    sharedPrefsUseCase.save("subscription_plan", subscriptionsPlansString)
                    subscription
                },
                SubscriptionRaw.empty()
            )
        }

        /**
         * The mapping lambda discards the response, so a result from this call carries Unit rather
         * than data.
         */
        override suspend fun deleteSubscription(id: String): Either<Failure, Any?> {
            return onNetworkRequest(
                subscriptionService.deleteSubscription(id),
                { },
                SubscriptionRaw.empty()
            )
        }

        /**
         * The nullable source is passed to the service unchanged.
         */
        override suspend fun getSubscriptionPlans(source: String?): Either<Failure, SubscriptionsPlans> {
            return onNetworkRequest(subscriptionService.getSubscriptionPlans(source), { it.toSubscriptionsPlans() }, SubscriptionsPlansRaw.empty())
        }
    }

    suspend fun getProductsAvailable(): Either<Failure, List<SubscriptionPlan>>
    suspend fun getSubscription(): Either<Failure, List<Subscription>>
    suspend fun createSubscription(product: Product): Either<Failure, Subscription>
    suspend fun refreshSubscription(): Either<Failure, SubscriptionPlan>
    suspend fun createNewSubscription(type: AvailablePlanType): Either<Failure, Subscription>
    suspend fun deleteSubscription(id: String): Either<Failure, Any?>
    suspend fun getSubscriptionPlans(source: String?): com.renterio.core.Either<com.renterio.core.Failure, com.renterio.app.features.subscription.models.SubscriptionsPlans>
}
