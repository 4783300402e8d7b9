/*
 * Joins the local cache and the remote source under FlowFactory. It supplies local reads, a
 * stored-data check, the remote fetch and saving of remote responses, which FlowFactory's
 * getAndEmit combines into a Flow.
 */
package com.renterio.app.features.cashback.repository

import com.renterio.app.features.cashback.model.CashbackCategories
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.FlowFactory
import kotlinx.coroutines.flow.Flow

class CashbackDataStoreFactory(
    private val localDataSource: CashbackCacheDataStore,
    private val remoteDataSource: CashbackRemoteData
) : FlowFactory<CashbackCategories> {

    /**
     * State read and written through the FlowFactory contract; the timestamp starts at zero and
     * invalidation starts off.
     */
    override var lastCachedTimestamp: Long = 0L

    override var shouldInvalidate: Boolean = false

    // Cached data is considered fresh for one minute
    override val cacheThresholdInMillis: Long = 60000L

    override suspend fun localData(): CashbackCategories {
        return localDataSource.getCashbackCategories()
    }

    override suspend fun hasDataStored(): Boolean {
        return localDataSource.hasDataStored()
    }

    override suspend fun remoteData() = remoteDataSource.getCashbackCategories()

    /**
     * The Either from the insert is discarded, so a failed write is not reported to the caller
     * here.
     */
    override suspend fun saveRemoteResponse(apiData: CashbackCategories) {
        localDataSource.insertCashbackCategories(apiData)
    }

    suspend fun getCashbackCategories(): Flow<CashbackCategories> {
        return getAndEmit { localData() }
    }

    suspend fun deleteCashbackCategories(): Either<Failure, Unit> {
        return localDataSource.deleteCashbackCategories()
    }
}
