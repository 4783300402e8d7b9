/*
 * Exposes the spend tracker DAO to the repository as flows of Either, where a row the DAO reports
 * as null turns into Failure.DatabaseNoEntry, and clearing goes through safeSuspendDatabaseCall so
 * it also returns an Either.
 */
package com.renterio.spend.data.local

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.safeSuspendDatabaseCall
import com.renterio.spend.data.models.SpendCategoryTransactionDetails
import com.renterio.spend.domain.models.spendTracker.SpendTrackerOverview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The spend tracker cache as SpendTrackerRepositoryImpl reads it: an absent row arrives as
 * Failure.DatabaseNoEntry (which the repository filters out), a failing write as DatabaseError.
 */
class SpendTrackerLocalDataSource(private val spendTrackerDao: SpendTrackerDao) {

    suspend fun clearDatabase(): Either<Failure, Unit> =
        safeSuspendDatabaseCall { spendTrackerDao.clearAll() }

    /**
     * Each value the DAO's flow emits is mapped on its own, so a null emitted after a clear
     * becomes a Left in the same stream.
     */
    fun getOverview(): Flow<Either<Failure, SpendTrackerOverview>> =
        spendTrackerDao.get().map { overview ->
            if (overview == null) Either.Left(Failure.DatabaseNoEntry) else Either.Right(overview)
        }

    suspend fun saveOverview(overview: SpendTrackerOverview) {
        spendTrackerDao.upsertOverview(overview)
    }

    /**
     * Works like getOverview, but for the one transaction id passed to observeDetails.
     */
    fun getDetails(transactionId: String): Flow<Either<Failure, SpendCategoryTransactionDetails>> =
        spendTrackerDao.observeDetails(transactionId).map { details ->
            if (details == null) Either.Left(Failure.DatabaseNoEntry) else Either.Right(details)
        }

    suspend fun saveCategoryDetails(details: SpendCategoryTransactionDetails) {
        spendTrackerDao.insertDetails(details)
    }
}
