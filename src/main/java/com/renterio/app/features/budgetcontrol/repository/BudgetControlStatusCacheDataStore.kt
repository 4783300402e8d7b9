/*
 * Wraps BudgetControlStatusDao as the local cache for a single budget-control status. Writes and
 * deletes go through onSuspendDatabaseCall and return an Either. Count and read queries call the
 * DAO directly.
 */
package com.renterio.app.features.budgetcontrol.repository

import com.renterio.app.features.budgetcontrol.database.BudgetControlStatusDao
import com.renterio.app.features.budgetcontrol.model.BudgetControlStatus
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest
import timber.log.Timber

class BudgetControlStatusCacheDataStore(
    private val budgetControlStatusDao: BudgetControlStatusDao
): IDatabaseRequest {

    /**
     * True when the table holds one or more rows. Callers should check this before calling
     * getBudgetControlStatus.
     */
    suspend fun hasDataStored(): Boolean {
        return budgetControlStatusDao.countBudgetControlStatus() > 0
    }

    suspend fun insertBudgetControlStatus(
        budgetControlStatus: BudgetControlStatus
    ): Either<Failure, Unit> {
        return onSuspendDatabaseCall { budgetControlStatusDao.insert(budgetControlStatus) }
    }

    suspend fun getBudgetControlStatus(): BudgetControlStatus {
        // The `!!` throws a NullPointerException when the DAO returns null, so an empty table
        // makes this call fail.
        return budgetControlStatusDao.getBudgetControlStatus()!!
    }

    suspend fun deleteBudgetControlStatus(): Either<Failure, Unit> {
        // The row counts logged before and after the delete come from queries that run outside the
        // wrapper.
        Timber.d("----------> BUDGETCONTROLSTATUS STORED: %s", budgetControlStatusDao.countBudgetControlStatus())
        val deleted = onSuspendDatabaseCall {
            budgetControlStatusDao.deleteBudgetControlStatus()
        }
        Timber.d("----------> AFTER DELETION BUDGETCONTROLSTATUS STORED: %s", budgetControlStatusDao.countBudgetControlStatus())
        // Returns the wrapper's Either for the delete, not the logged counts.
        return deleted
    }

}
