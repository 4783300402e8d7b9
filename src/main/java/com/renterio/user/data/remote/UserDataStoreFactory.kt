package com.renterio.user.data.remote

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onRight
import com.renterio.core.onSuccessSuspended
import com.renterio.rest.repository.FlowFactory
import com.renterio.user.data.remote.raw.UserRaw
import com.renterio.user.domain.model.UserDetails

/**
 * Serves the user details for FlowFactory: the server is the source, the local cache is the store.
 */
class UserDataStoreFactory(
    private val localDataSource: UserCacheDataStore,
    private val remoteDataSource: UserRemoteHolder
): FlowFactory {
    override suspend fun callApi(): Either<Failure, UserDetails> {
        return remoteDataSource.remoteData.getUserDetails()
    }

    override suspend fun isFilteredDataAvailable(): Boolean {
        return localDataSource.hasDataStored()
    }

    override suspend fun saveToLocalDb(data: Any) {
        // Callers must pass a UserDetails; any other type throws ClassCastException.
        localDataSource.insertUserDetailsToDb(data as UserDetails)
    }

    suspend fun updateUserDetails(params: Map<String, String>): Either<Failure, UserDetails> {
        // The cache is written only after the server accepts the update; a Left leaves the stored
        // copy untouched.
        return remoteDataSource.remoteData.updateUser(params).onSuccessSuspended {
            localDataSource.insertUserDetailsToDb(it)
        }
    }

    suspend fun patchUserDetails(params: UserRaw): Either<Failure, UserDetails> {
        // Same rule as updateUserDetails: only a Right result is cached, and the result is
        // returned unchanged.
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
        // Only the local copy is deleted; no server call is made, and its result is returned as
        // is.
        val res = localDataSource.deleteUserDetails()
        res.onRight {

        }
        return res
    }

    // Reads the stored user details from the local cache.
    fun getUserDetails(): suspend () -> UserDetails? = {
        localDataSource.userDao.getUserDetails()
    }

    var lastUpdateTime: Long = 0
    override fun getLastRefreshTime() = lastUpdateTime

    override fun updateLastRefreshTime(time: Long) {
        lastUpdateTime = time
    }

    override fun getMaxAge() = cacheTimeout

    override fun isForced(): Boolean = pendingRefresh

    private var pendingRefresh = false

    override fun refresh() {
        pendingRefresh = false
    }

    private val cacheTimeout = 60000L
}
