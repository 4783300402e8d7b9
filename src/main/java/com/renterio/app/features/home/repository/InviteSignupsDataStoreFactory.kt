/*
 * Joins the local cache and the remote invite service as a FlowFactory of invite signup lists. It
 * supplies the factory's hooks for fetching remotely, reading locally, saving a remote response
 * into the cache and checking for stored data, along with the cache timing state. Deleting clears
 * only the local side.
 */
package com.renterio.app.features.home.repository

import com.renterio.app.features.home.model.InviteSignups
import com.renterio.rest.repository.FlowFactory

open class InviteSignupsDataStoreFactory(
    private val localDataSource: InviteSignupsCacheDataStore,
    private val remoteDataSource: InviteSignupsRemoteDataStore
) : FlowFactory<List<InviteSignups>> {

    override var lastCachedTimestamp: Long = 0
    override var shouldInvalidate = false
    /**
     * 2 × 60 × 1000 = 120000 ms, which is two minutes.
     */
    override val cacheThresholdInMillis = 2 * 60 * 1000L

    override suspend fun remoteData() = remoteDataSource.getInviteSignups()

    override suspend fun localData() = localDataSource.getInviteSignups()

    override suspend fun saveRemoteResponse(apiData: List<InviteSignups>) {
        localDataSource.insertInviteSignups(apiData)
    }

    suspend fun getInviteSignups() = getAndEmit {
        localData()
    }

    suspend fun deleteInviteSignups() = localDataSource.deleteInviteSignups()

    override suspend fun hasDataStored() = localDataSource.hasDataStored()
}
