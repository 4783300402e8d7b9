/*
 * Binds cashback rewards to FlowFactory. Existence checks and local reads go to the cache store,
 * remote fetches go to the remote source, and fetched lists are saved back through the cache's
 * bulk insert. getCashbackRewards passes getAndEmit a block that reads the cache rather than the
 * network.
 */
package com.renterio.app.features.cashback.repository

import com.renterio.app.features.cashback.model.CashbackRewards
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.FlowFactory
import kotlinx.coroutines.flow.Flow

class CashbackRewardsDataStoreFactory(
    private val localDataSource: CashbackRewardsCacheDataStore,
    private val remoteDataSource: CashbackRewardsRemoteData,
) : FlowFactory<List<CashbackRewards>> {
    override suspend fun hasDataStored(): Boolean {
        return localDataSource.hasDataStored()
    }

    override var lastCachedTimestamp: Long = 0
    override var shouldInvalidate = false
    /**
     * Cache age limit of 60000 ms, which is one minute.
     */
    override val cacheThresholdInMillis: Long = 60000

    override suspend fun localData(): List<CashbackRewards> {
        return localDataSource.getCashbackRewards()
    }

    override suspend fun remoteData(): Either<Failure, List<CashbackRewards>> {
        return remoteDataSource.getCashbackRewards()
    }

    override suspend fun saveRemoteResponse(apiData: List<CashbackRewards>) {
        localDataSource.insertCashbackRewards(apiData)
    }

    suspend fun getCashbackRewards(): Flow<List<CashbackRewards>> {
        return getAndEmit {
            localData()
        }
    }


    /**
     * Deletion skips the flow and goes straight to the cache store.
     */
    suspend fun deleteCashbackRewards(): Either<Failure, Unit> {
        return localDataSource.deleteCashbackRewards()
    }

}
