/*
 * Plugs a local and a remote invite source into the FlowFactory hooks (remoteData, hasDataStored,
 * localData, saveRemoteResponse) that sit behind the getAndEmit flow built in getInvite. The cache
 * threshold, last-cached timestamp and invalidation flag are mutable state shared with
 * FlowFactory, and posting a signup action raises the invalidation flag.
 */
package com.renterio.app.features.home.repository

import com.renterio.app.features.home.model.Invite
import com.renterio.app.features.home.model.InviteSignupPoke
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.FlowFactory
import kotlinx.coroutines.flow.Flow

open class InviteDataStoreFactory(
    private val localDataSource: InviteCacheDataStore,
    private val remoteDataSource: InviteRemoteDataStore
): FlowFactory<Invite> {

    // Two minutes
    override val cacheThresholdInMillis: Long = 120000L
    override var lastCachedTimestamp: Long = 0L
    override var shouldInvalidate: Boolean = false

    override suspend fun remoteData(): Either<Failure, Invite> {
        return remoteDataSource.getInvite()
    }

    override suspend fun hasDataStored() = localDataSource.hasDataStored()

    override suspend fun localData(): Invite {
        return localDataSource.getInvite()
    }

    override suspend fun saveRemoteResponse(apiData: Invite) {
        localDataSource.insertInvite(apiData)
    }

    suspend fun getInvite(): Flow<Invite> {
        return getAndEmit({ localData() })
    }

    /**
     * Only the local copy is removed; lastCachedTimestamp and shouldInvalidate are left as they
     * are.
     */
    suspend fun deleteInvite(): Either<Failure, Unit> {
       return localDataSource.deleteInvite()
    }

    suspend fun postInviteSignupsAction(id: String, map: Map<String, String>): Either<Failure, InviteSignupPoke> {
        // Set before the request is sent, so the flag is raised whether the post succeeds or
        // fails.
        shouldInvalidate = true
        return remoteDataSource.postInviteSignupsAction(id, map)
    }

}
