/*
 * Joins the local user cache and the remote source under FlowFactory. getUserDetails emits local
 * data through getAndEmit, and remote responses are saved through saveRemoteResponse. Update and
 * patch calls go to the remote source, and only a successful patch is copied into the cache.
 */
package com.renterio.app.features.user.repository

import com.renterio.app.features.user.entities.UserRaw
import com.renterio.app.features.user.models.UserDetails
import com.renterio.user.data.remote.raw.LtvRaw
import com.renterio.user.domain.model.Ltv
import com.renterio.user.domain.model.LtvValue
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.FlowFactory
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow

class UserDataStoreFactory(
    private val localDataSource: UserCacheDataStore,
    private val remoteDataSource: UserRemoteData,
) : FlowFactory<UserDetails> {

    /**
     * These cache-state fields are overrides handed to FlowFactory. The threshold is one minute,
     * that is 60,000 ms.
     */
    override var lastCachedTimestamp: Long = 0L

    override var shouldInvalidate: Boolean = false
    override val cacheThresholdInMillis = TimeUnit.MINUTES.toMillis(1)

    override suspend fun hasDataStored() = localDataSource.hasDataStored()

    override suspend fun saveRemoteResponse(apiData: UserDetails) {
        localDataSource.insertUserDetailsToDb(apiData)
    }

    override suspend fun localData() = localDataSource.getUserDetails()

    override suspend fun remoteData() = remoteDataSource.getUserDetails()

    suspend fun deleteUser() = localDataSource.deleteUserDetails()

    suspend fun getUserDetails(): Flow<UserDetails> = getAndEmit { localData() }

    /**
     * The remote result is returned as is. Unlike patchUserDetails, it is not written to the local
     * store.
     */
    suspend fun updateUserDetails(
        params: Map<String, String>
    ): Either<Failure, UserDetails> = remoteDataSource.updateUserDetails(params)


    /**
     * Wraps the raw value in Ltv, then converts it to LtvRaw for the remote call.
     */
    suspend fun updateUserLtv(ltvValue: LtvValue) =
        remoteDataSource.updateUserLtv(LtvRaw.fromLtv(Ltv(ltvValue)))

    suspend fun patchUserDetails(
        userRaw: UserRaw
    ): Either<Failure, UserDetails> {
        val user = remoteDataSource.patchUserDetails(userRaw)
        // A Left result skips the insert, so on failure the cache keeps the previous user and the
        // Failure is returned unchanged.
        if (user is Either.Right) {
            localDataSource.insertUserDetailsToDb(user.value)
        }
        return user
    }
}
