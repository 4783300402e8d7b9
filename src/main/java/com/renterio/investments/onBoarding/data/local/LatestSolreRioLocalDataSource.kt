/*
 * Gives access to the stored latest SolreRio record through LatestSolreRioDao. Reading, saving and
 * deleting run inside safeSuspendDatabaseCall, and save and delete return Either<Failure, Unit>.
 * hasDataStored calls count directly and reports true only when the count is above zero.
 */
package com.renterio.investments.onBoarding.data.local

import solrerio.LatestSolreRioDao
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.onBoarding.domain.model.step.LatestSolreRio
import com.renterio.rest.utils.safeSuspendDatabaseCall

internal class LatestSolreRioLocalDataSource(val latestSolreRioDao: LatestSolreRioDao) {
    suspend fun getLatestSolreRio() = safeSuspendDatabaseCall {
        latestSolreRioDao.getLatest()
    }

    suspend fun hasDataStored(): Boolean {
        return latestSolreRioDao.count() > 0
    }

    suspend fun saveLatestSolreRio(latestSolreRio: LatestSolreRio): Either<Failure, Unit> {
        return safeSuspendDatabaseCall {
            latestSolreRioDao.insert(latestSolreRio)
        }
    }

    suspend fun deleteLatestSolreRio(): Either<Failure, Unit> {
        return safeSuspendDatabaseCall {
            latestSolreRioDao.deleteAll()
        }
    }
}
