/*
 * Combines a local user-details cache with the remote user endpoints to serve UserDetails through
 * the FlowFactory contract. Reads go to the remote store through the holder, or to the cache DAO.
 * Each successful remote patch is written into the cache before its result is returned. Cache
 * timing state lives in two plain fields exposed through overriding properties, with a fixed
 * one-minute threshold.
 */
package com.renterio.user.data.remote

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onRight
import com.renterio.core.onSuccessSuspended
import com.renterio.rest.repository.FlowFactory
import com.renterio.user.data.remote.raw.UserRaw
import com.renterio.user.domain.model.UserDetails

class UserDataStoreFactory(
    private val localDataSource: UserCacheDataStore,
    val remoteDataSource: UserRemoteHolder
): FlowFactory<UserDetails> {
    override suspend fun remoteData(): Either<Failure, UserDetails> {
        return remoteDataSource.remoteData.getUserDetails()
    }

    override suspend fun hasDataStored(): Boolean {
        return localDataSource.hasDataStored()
    }

    override suspend fun saveRemoteResponse(apiData: UserDetails) {
        localDataSource.insertUserDetailsToDb(apiData)
    }

    suspend fun updateUserDetails(params: Map<String, String>): Either<Failure, UserDetails> {
        return remoteDataSource.remoteData.updateUser(params).onSuccessSuspended {
            localDataSource.insertUserDetailsToDb(it)
        }
    }

    suspend fun patchUserDetails(params: UserRaw): Either<Failure, UserDetails> {
        // A failure passes through unchanged and leaves the cache as it was; a success is stored
        // locally and the same Either is returned.
        return when (val value = remoteDataSource.remoteData.patchUser(params)) {
            is Either.Left -> {
                value
            }
            is Either.Right -> {
                val value1 = value.value
                localDataSource.insertUserDetailsToDb(value1)
                value
            }
        }
    }

    suspend fun deleteUser(): Either<Failure, Unit> {
        val res = localDataSource.deleteUserDetails()
        res.onRight {

        }
        return res
    }

    // Reads the stored user details from the local cache.
    fun getUserDetails(): suspend () -> UserDetails? = {
        localDataSource.userDetailsDao.getUserDetails()
    }

    /**
     * Builds the reader lambda and invokes it at once, so each localData call queries the DAO
     * again.
     */
    override suspend fun localData(): UserDetails? = getUserDetails().invoke()

    // CacheMechanism's names: the last refresh time, the maximum age and the forced-refresh flag
    // (cleared by isCacheInvalid once a refresh runs).
    var lastUpdateTime: Long = 0
    override var lastCachedTimestamp: Long
        get() = lastUpdateTime
        set(time) {
            lastUpdateTime = time
        }

    override val cacheThresholdInMillis get() = cacheTimeout

    var pendingRefresh = false

    override var shouldInvalidate: Boolean
        get() = pendingRefresh
        set(value) {
            pendingRefresh = value
        }

    /**
     * 60000 ms is one minute; because cacheThresholdInMillis reads it in a getter, its later
     * declaration still gives this value.
     */
    private val cacheTimeout = 60000L
}
