/*
 * Reads and writes the cached home page through HomeDao; insert and delete run inside
 * onSuspendDatabaseCall and return an Either, while reads return plain values.
 */
package com.renterio.app.features.home.repository

import com.renterio.app.features.home.database.HomeDao
import com.renterio.app.features.home.model.HomePage
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest

class HomeCacheDataStore(private val homeDao: HomeDao) : IDatabaseRequest {
    /**
     * Zero rows gives false, and one or more gives true.
     */
    suspend fun hasDataStored(): Boolean = homeDao.countHome() > 0

    suspend fun getHome(): HomePage = homeDao.getHome()

    suspend fun insertHome(user: HomePage): Either<Failure, Unit> =
        onSuspendDatabaseCall {
            homeDao.insert(user)
        }

    suspend fun deleteHome(): Either<Failure, Unit> =
        onSuspendDatabaseCall {
            homeDao.deleteHome()
        }
}
