/*
 * Wraps the user repository and turns its database calls into Either results through
 * safeSuspendDatabaseCall. Deletion, lookup, insertion and the stored-data check all use the
 * single repository passed in.
 */
package com.renterio.user.data.remote

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.safeSuspendDatabaseCall
import com.renterio.user.domain.model.UserDetails
import timber.log.Timber
import user.data.UserRepository

class UserCacheDataStore(val userDetailsDao: UserRepository) {

   suspend fun deleteUserDetails(): Either<Failure, Unit> {
       // The counts before and after are logged outside the wrapper, so only the delete itself
       // becomes a Failure.
       Timber.d("---------------------------> USERS STORED: %s", userDetailsDao.countUsers())
        val dbResponse =  safeSuspendDatabaseCall {
            userDetailsDao.deleteAllUsers()
        }
       Timber.d("---------------------------> AFTER DELETION USERS STORED: %s", userDetailsDao.countUsers())

       return dbResponse
    }

    suspend fun getUserDetailsAsEither(): Either<Failure, UserDetails> {
        return safeSuspendDatabaseCall {
            // A missing row makes !! throw inside the wrapper instead of returning null.
            userDetailsDao.getUserDetails()!!
        }
    }

    suspend fun hasDataStored():Boolean{

      // True when at least one row is stored.
      return userDetailsDao.countUsers() > 0
    }

    suspend fun insertUserDetailsToDb(userDetails: UserDetails): Either<Failure, Unit> {
        return safeSuspendDatabaseCall {
            userDetailsDao.saveUserDetails(userDetails)
        }
    }
}
