/*
 * Delivers the home page as a Flow by giving FlowFactory's getAndEmit a cache reader, a remote
 * fetch and a saver, backed by the two data stores. Deletion and the stored-data check go straight
 * to the cache store.
 */
package com.renterio.app.features.home.repository

import com.renterio.app.features.home.model.HomePage
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.FlowFactory
import kotlinx.coroutines.flow.Flow

open class HomeDataStoreFactory(
    private val localDataSource: HomeCacheDataStore,
    private val remoteDataSource: HomeRemoteDataStore
) : FlowFactory<HomePage> {

    /**
     * This is 10 seconds in milliseconds; the timestamp starts at 0 and invalidation starts off.
     */
    override val cacheThresholdInMillis: Long = 10000L
    override var lastCachedTimestamp: Long = 0L
    override var shouldInvalidate: Boolean = false

    suspend fun getHome(): Flow<HomePage> =
        getAndEmit {
            localData()
        }

    suspend fun deleteHome(): Either<Failure, Unit> = localDataSource.deleteHome()

    override suspend fun hasDataStored(): Boolean = localDataSource.hasDataStored()

    override suspend fun localData(): HomePage = localDataSource.getHome()

    override suspend fun remoteData(): Either<Failure, HomePage> = remoteDataSource.getHome()

    override suspend fun saveRemoteResponse(apiData: HomePage) {
        // The Either from insertHome is not returned, since this override has no result.
        localDataSource.insertHome(apiData)
    }
}
