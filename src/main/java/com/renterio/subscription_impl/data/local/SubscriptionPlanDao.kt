/*
 * Keeps stored subscription details in step with the server by giving a RemoteDataSynchronizer a
 * sync key, a remote fetch and a handler that saves the fetched details locally.
 */
package com.renterio.subscription_impl.data.local

import app.cache.WatchlistLocalStore
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.cache.RemoteDataSynchronizer
import com.renterio.subscription.domain.models.SubscriptionDetails
import com.renterio.subscription_impl.data.remote.SubscriptionRemoteDataSource
import com.renterio.subscription_impl.data.remote.entities.SubscriptionDetailsRaw

class SubscriptionPlanDao(
    syncTimestampStorage: WatchlistLocalStore,
    private val localDataSource: SubscriptionLocalDataSource,
    private val remoteDataSource: SubscriptionRemoteDataSource
) : RemoteDataSynchronizer<SubscriptionDetails>(syncTimestampStorage) {

    /**
     * Evaluates to "SubscriptionPlanDao-sub-details", so renaming the class changes the key.
     */
    override fun getSyncKey(): String = "${SubscriptionPlanDao::class.java.simpleName}-sub-details"

    /**
     * The local update's Either is returned unchanged, so a storage failure reaches the caller.
     */
    override suspend fun processResult(result: SubscriptionDetails): Either<Failure, Unit> {
        val subscriptionDetails = result as SubscriptionDetails
        return localDataSource.updateDetails(subscriptionDetails)
    }

    /**
     * This only builds the Retrofit Call; onNetworkRequest receives it along with the mapper and a
     * fresh raw object.
     */
    override suspend fun fetchRemote(): Either<Failure, SubscriptionDetails> {
        return remoteDataSource.onNetworkRequest(
            remoteDataSource.service.getSubscriptionDetails(),
            SubscriptionDetailsRaw::toSubscriptionDetails,
            SubscriptionDetailsRaw()
        )
    }
}
