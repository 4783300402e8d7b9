/*
 * Serves income through the inherited FlowFactory, which decides between the local cache and the
 * remote source. Remote responses are stored through saveRemoteResponse, and deleteIncome clears
 * only the local cache.
 */
package com.renterio.app.features.budgetcontrol.repository

import com.renterio.app.features.budgetcontrol.entities.UpdateIncomeRaw
import com.renterio.app.features.budgetcontrol.model.Income
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.FlowFactory
import kotlinx.coroutines.flow.Flow

class IncomeDataStoreFactory(
    private val localDataSource: IncomeCacheDataStore,
    private val remoteDataSource: IncomeRemoteData
) : FlowFactory<Income> {

    /**
     * Starts at zero and starts not invalidated; FlowFactory reads and sets these values.
     */
    override var lastCachedTimestamp: Long = 0L
    override var shouldInvalidate: Boolean = false
    /**
     * The threshold is 1000 × 60 = 60,000 ms, which is one minute.
     */
    override val cacheThresholdInMillis: Long = 1000 * 60L

    override suspend fun hasDataStored(): Boolean = localDataSource.hasDataStored()

    override suspend fun localData(): Income = localDataSource.getIncome()

    override suspend fun saveRemoteResponse(apiData: Income) {
        localDataSource.insertIncome(apiData)
    }

    /**
     * localData is passed as the lambda, so any local reads made by getAndEmit use the cached
     * Income.
     */
    suspend fun getIncome(): Flow<Income> = getAndEmit { localData() }

    suspend fun deleteIncome(): Either<Failure, Unit> = localDataSource.deleteIncome()

    override suspend fun remoteData(): Either<Failure, Income> = remoteDataSource.getIncome()

    /**
     * Goes straight to the remote source and does not call saveRemoteResponse, so the returned
     * Income is not written to the cache here.
     */
    suspend fun updateIncome(params: UpdateIncomeRaw): Either<Failure, Income> = remoteDataSource.updateIncome(params)
}
