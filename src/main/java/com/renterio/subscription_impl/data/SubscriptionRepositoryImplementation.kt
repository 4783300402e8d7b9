/*
 * Exposes subscription data by combining a local store, a remote source and two synchronizers.
 * Details and plans are observed as flows that the cache strategies (ThresholdCache and
 * ZeroThresholdCache) fill from the local store and refresh through a synchronizer. Consecutive
 * equal emissions are dropped. Calls that change the subscription on the server, such as creating
 * one or previewing a cancellation with a coupon, call invalidateEverything on success. That
 * clears the local store and then resyncs details, so observers see fresh data. Other calls go
 * straight to the remote source.
 */
package com.renterio.subscription_impl.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.core.onSuccessSuspended
import com.renterio.rest.repository.cache.strategy.ThresholdCache
import com.renterio.rest.repository.cache.strategy.ZeroThresholdCache
import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.subscription.domain.models.BillingInformation
import com.renterio.subscription.domain.models.Product
import com.renterio.subscription.domain.models.Subscription
import com.renterio.subscription.domain.models.SubscriptionCancellationSummary
import com.renterio.subscription.domain.models.SubscriptionDetails
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import com.renterio.subscription.domain.models.SubscriptionsPlans
import com.renterio.subscription.domain.models.cancellationOffer.CancellationOfferDetails
import com.renterio.subscription.domain.models.confirmation.Confirmation
import com.renterio.subscription.domain.models.upsell.SubscriptionUpsell
import com.renterio.subscription_impl.data.local.SubscriptionLocalDataSource
import com.renterio.subscription_impl.data.local.SubscriptionPlanDao
import com.renterio.subscription_impl.data.local.SubscriptionsPlansSynchronizer
import com.renterio.subscription_impl.data.remote.SubscriptionRemoteDataSource
import com.renterio.subscription_impl.data.remote.entities.cancellationOffer.CancellationOfferDetailsRaw
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import subscription.data.SubscriptionRepository
import com.renterio.subscription_impl.data.remote.entities.toBillingInformation

class SubscriptionRepositoryImplementation(
    private val localDataSource: SubscriptionLocalDataSource,
    private val remoteDataSource: SubscriptionRemoteDataSource,
    private val subscriptionDetailsSynchronizer: SubscriptionPlanDao,
    private val subscriptionsPlansSynchronizer: SubscriptionsPlansSynchronizer,
) : SubscriptionRepository {

    /**
     * Only clears local data. No remote call is made here, and the Either returned by clearAll is
     * passed straight back.
     */
    override suspend fun cancelSubscription(): Either<Failure, Unit> {
        return localDataSource.clearAll()
    }

    override suspend fun previewCancellation(
        couponId: String
    ): Either<Failure, SubscriptionCancellationSummary> {
        // The remote cancellation call is what runs for a preview. A Right first invalidates the
        // local state and then rewraps the summary. A Left is returned as is, with nothing
        // cleared.
        return when (val result = remoteDataSource.cancelSubscription(couponId)) {
            is Either.Right -> {
                invalidateEverything()
                Either.Right(result.value)
            }
            is Either.Left -> result
        }
    }

    override fun observeSubscriptionDetails(): Flow<Either<Failure, SubscriptionDetails>> {
        // The details flow from the local store is the source that the cache wraps. The
        // synchronizer is given a null parameter because details need no query input.
        val details = localDataSource.detailsDao.get()
        // 180000 ms = 3 minutes
        return ThresholdCache(subscriptionDetailsSynchronizer, 180000L)
            .apply(details, null)
            .distinctUntilChanged()
    }

    override suspend fun purchasePlan(
        planType: AvailablePlanType
    ): Either<Failure, Confirmation> {
        return remoteDataSource.getConfirmation(planType)
    }

    override fun observeAvailablePlans(
        source: SubscriptionUpsellSource,
        customSet: List<Product>,
    ): Flow<Either<Failure, SubscriptionsPlans>> {
        // Plans are stored and observed per upsell source. The same source and the customSet are
        // bundled into the synchronizer Param, so a refresh targets the rows being observed.
        val plans = localDataSource.plansDao.observeBySource(source)
        val param = SubscriptionsPlansSynchronizer.Param(source, customSet)
        return ZeroThresholdCache(subscriptionsPlansSynchronizer)
            .apply(plans, param)
            .distinctUntilChanged()
    }

    override suspend fun getSubscriptionUpsell(
        subscriptionUpsellSource: SubscriptionUpsellSource
    ): Either<Failure, SubscriptionUpsell> {
        return remoteDataSource.getUpsell(subscriptionUpsellSource)
    }

    override suspend fun subscribeToPlan(
        planType: AvailablePlanType
    ): Either<Failure, Subscription> {
        val subscription = remoteDataSource.createSubscription(planType)
        // Invalidation runs only when creation succeeds. A failed creation leaves the local cache
        // untouched.
        return subscription.onSuccessSuspended {
            invalidateEverything()
        }
    }

    override suspend fun getCancellationOffer(): Either<Failure, CancellationOfferDetails> {
        // onNetworkRequest receives the request, a mapper from the raw response to the domain
        // model, and a default-constructed raw instance as its third argument.
        return remoteDataSource.onNetworkRequest(
            remoteDataSource.service.requestCancellationOffer(),
            { raw -> raw.toCancellationOfferDetails() },
            CancellationOfferDetailsRaw()
        )
    }

    override suspend fun getBillingInformation(): Either<Failure, BillingInformation> {
        // Only the first emission of the details flow is read. If that is null, or the flow ends
        // without emitting, DatabaseNoEntry is returned before any network call.
        val details = localDataSource.detailsDao.get().firstOrNull()
            ?: return Either.Left(Failure.DatabaseNoEntry)
        return remoteDataSource
            .onNetworkRequest(
                remoteDataSource.service.getSubscriptions(),
                { raw -> raw.map { it.toSubscription() } },
                emptyList()
            )
            .map { billing -> billing.toBillingInformation(details) }
    }

    /**
     * Clearing comes before the sync so that the sync repopulates an empty store. This function is
     * public and also called internally after successful remote changes.
     */
    suspend fun invalidateEverything() {
        localDataSource.clearAll()
        subscriptionDetailsSynchronizer.runSync()
    }
}
