/*
 * Connects the local cache and the remote source to FlowFactory's caching flow for one
 * BudgetControlStatus. The factory reads the cache through hasDataStored and localData, fetches
 * through remoteData, and stores responses with saveRemoteResponse.
 */
package com.renterio.app.features.budgetcontrol.repository

import com.renterio.app.features.budgetcontrol.model.BudgetControlStatus
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.FlowFactory
import kotlinx.coroutines.flow.Flow

class BudgetControlStatusDataStoreFactory(
    private val localDataSource: BudgetControlStatusCacheDataStore,
    private val remoteDataSource: BudgetControlStatusRemoteData
) : FlowFactory<BudgetControlStatus> {

    /**
     * Starts at zero and is paired with shouldInvalidate. Both are mutable state from FlowFactory.
     */
    override var lastCachedTimestamp = 0L
    override var shouldInvalidate = false
    /**
     * 60_000 ms equals 60 seconds.
     */
    override val cacheThresholdInMillis = 60_000L // 1 min

    override suspend fun saveRemoteResponse(apiData: BudgetControlStatus) {
        // The Either that the insert returns is not passed back to the caller.
        localDataSource.insertBudgetControlStatus(apiData)
    }

    override suspend fun hasDataStored(): Boolean {
        return localDataSource.hasDataStored()
    }

    override suspend fun localData(): BudgetControlStatus {
        return localDataSource.getBudgetControlStatus()
    }

    /**
     * Passes localData to the inherited getAndEmit, which produces the Flow.
     */
    suspend fun getBudgetControlStatus(): Flow<BudgetControlStatus> = getAndEmit { localData() }

    /**
     * Clears only the local table. lastCachedTimestamp stays unchanged.
     */
    suspend fun deleteBudgetControlStatus(): Either<Failure, Unit> {
        return localDataSource.deleteBudgetControlStatus()
    }

    override suspend fun remoteData(): Either<Failure, BudgetControlStatus> {
        return remoteDataSource.getBudgetControlStatus()
    }

}
