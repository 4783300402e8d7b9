/*
 * Serves as the local user-details cache on top of the DAO. Reads go straight to the DAO, while
 * inserts and deletes run through onSuspendDatabaseCall from IDatabaseRequest, which turns the
 * delete into an Either of Failure or Unit.
 */
package com.renterio.app.features.user.repository

import com.renterio.app.features.user.database.UserDetailsDao
import com.renterio.app.features.user.models.UserDetails
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest
import timber.log.Timber

class UserCacheDataStore(private val userDetailsDao: UserDetailsDao) : IDatabaseRequest {

    suspend fun hasDataStored() = userDetailsDao.countUsers() > 0

    suspend fun getUserDetails() = userDetailsDao.getUser()

    suspend fun insertUserDetailsToDb(userDetails: UserDetails) = onSuspendDatabaseCall {
        userDetailsDao.insert(userDetails)
    }

    /**
     * Logs the stored user count before and after the delete so the effect shows in debug logs.
     * Each log line costs an extra DAO count query.
     */
    suspend fun deleteUserDetails(): Either<Failure, Unit> {
        Timber.d("---------------------------> USERS STORED: %s", userDetailsDao.countUsers())
        val dbResponse = onSuspendDatabaseCall {
            userDetailsDao.deleteUserDetails()
        }
        Timber.d("---------------------------> AFTER DELETION USERS STORED: %s", userDetailsDao.countUsers())
        return dbResponse
    }
}
