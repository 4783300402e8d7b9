/*
 * Wraps the income DAO as the local cache for the income model. Writes and deletes go through the
 * inherited onSuspendDatabaseCall, so they return an Either instead of throwing.
 */
package com.renterio.app.features.budgetcontrol.repository

import com.renterio.app.features.budgetcontrol.database.IncomeDao
import com.renterio.app.features.budgetcontrol.model.Income
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest
import timber.log.Timber

class IncomeCacheDataStore(val incomeDao: IncomeDao) : IDatabaseRequest {

    suspend fun hasDataStored(): Boolean = incomeDao.countIncome() > 0

    suspend fun insertIncome(income: Income): Either<Failure, Unit> =
        onSuspendDatabaseCall {
            incomeDao.insert(income)
        }

    /**
     * Throws NullPointerException when the DAO returns null, so this read should only follow a
     * true result from hasDataStored.
     */
    suspend fun getIncome(): Income = incomeDao.getIncome()!!

    suspend fun deleteIncome(): Either<Failure, Unit> {

        // The row count is logged before and after deletion so the effect of deleteIncome shows in
        // the debug log.
        Timber.d("----------> INCOME STORED: %s", incomeDao.countIncome())

        return onSuspendDatabaseCall {
            incomeDao.deleteIncome()
        }.also {
            Timber.d("----------> AFTER DELETION INCOME STORED: %s", incomeDao.countIncome())
        }
    }
}
