/*
 * Exposes the DAO's read, insert, delete and count operations as suspend calls. The read, insert
 * and delete calls go through onSuspendDatabaseCall from IDatabaseRequest, so callers get an
 * Either<Failure, ...> instead of the raw DAO result. The count check returns a plain Boolean.
 */
package com.renterio.app.features.switching.repository

import com.renterio.app.features.switching.database.LoanExistingExpensesDao
import com.renterio.app.features.switching.models.LoanExistingExpenses
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest

class LoanExistingExpensesCacheDataStore(
    private val loanExistingExpensesDao: LoanExistingExpensesDao
) : IDatabaseRequest {

    suspend fun getLoanExistingExpenses(): Either<Failure, LoanExistingExpenses> {
        return onSuspendDatabaseCall {
            loanExistingExpensesDao.getLoanExistingExpenses()
        }
    }

    suspend fun insertLoanExistingExpenses(loanExistingExpenses: LoanExistingExpenses): Either<Failure, Unit> {
        return onSuspendDatabaseCall {
            loanExistingExpensesDao.insert(loanExistingExpenses)
        }
    }

    suspend fun deleteLoanExistingExpenses(): Either<Failure, Unit> {
        return onSuspendDatabaseCall {
            loanExistingExpensesDao.deleteLoanExistingExpenses()
        }
    }

    /**
     * This call does not go through onSuspendDatabaseCall, so an exception from the count query
     * reaches the caller unwrapped. A count of 0 gives false, and 1 or more gives true.
     */
    suspend fun hasDataStored(): Boolean {
        return loanExistingExpensesDao.countLoanExistingExpenses() > 0
    }
}
