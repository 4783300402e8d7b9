/*
 * Serves the subscription plan list through FlowFactory. It supplies the cache settings, the local
 * and remote loaders and the save step that getAndEmit draws on. A local data store and the remote
 * subscription repository back these.
 */
package com.renterio.app.features.subscription.repository

import android.text.format.DateUtils
import com.renterio.app.features.subscription.models.SubscriptionPlan
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.FlowFactory
import kotlinx.coroutines.flow.Flow

class SubscriptionPlanFactory(
    private val localDataSource: SubscriptionPlansCacheDataStore,
    private val remoteDataSource: SubscriptionRepository
) : FlowFactory<List<SubscriptionPlan>> {

    override var lastCachedTimestamp: Long = 0L
    /**
     * The threshold is 60 seconds: SECOND_IN_MILLIS (1,000) × 60 = 60,000 ms.
     */
    override val cacheThresholdInMillis: Long = (DateUtils.SECOND_IN_MILLIS * 60)
    override var shouldInvalidate: Boolean = false

    // Replaces the whole cached plan list with the fresh remote response
    override suspend fun saveRemoteResponse(apiData: List<SubscriptionPlan>) {
        // Clearing before inserting drops any cached plan that is absent from the new response.
        localDataSource.deleteAll()
        localDataSource.insert(apiData)
    }

    override suspend fun hasDataStored(): Boolean = localDataSource.hasDataStored()

    override suspend fun localData(): List<SubscriptionPlan> = localDataSource.getPlans()

    override suspend fun remoteData() = remoteDataSource.getProductsAvailable()

    /**
     * Passes localData as the block to the inherited getAndEmit.
     */
    suspend fun getProductsAvailable(): Flow<List<SubscriptionPlan>> = getAndEmit {
        localData()
    }

    /**
     * Clears only the local store; lastCachedTimestamp and shouldInvalidate keep their values.
     */
    suspend fun deleteAll(): Either<Failure, Unit> {
        return localDataSource.deleteAll()
    }
}
