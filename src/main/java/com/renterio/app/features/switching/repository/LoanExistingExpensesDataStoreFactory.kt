/*
 * Sends save and delete straight to the cache data store, and guards reads with a presence check.
 * getLoanExistingExpenses first calls hasDataStored and only queries the cache store when the
 * stored count is above zero.
 */
package com.renterio.app.features.switching.repository

import com.renterio.app.features.switching.models.LoanExistingExpenses
import com.renterio.core.Either
import com.renterio.core.Failure
import java.util.NoSuchElementException

class LoanExistingExpensesDataStoreFactory(
    private val loanExistingExpensesCacheDataStore: LoanExistingExpensesCacheDataStore
) {

    suspend fun getLoanExistingExpenses(): Either<Failure, LoanExistingExpenses> {
        return loanExistingExpensesLocally()
    }

    suspend fun deleteLoanExistingExpenses(): Either<Failure, Unit> {
        return loanExistingExpensesCacheDataStore.deleteLoanExistingExpenses()
    }

    suspend fun saveLoanExistingExpenses(loanExistingExpenses: LoanExistingExpenses): Either<Failure, Unit> {
        return loanExistingExpensesCacheDataStore.insertLoanExistingExpenses(loanExistingExpenses)
    }

    private suspend fun hasDataStored(): Boolean {
        return loanExistingExpensesCacheDataStore.hasDataStored()
    }

    private suspend fun loanExistingExpensesLocally(): Either<Failure, LoanExistingExpenses> {
        // When no row is stored, the read is never attempted. The caller gets
        // Left(Failure.DatabaseError) wrapping a NoSuchElementException, so an empty table shows
        // up as a failure rather than as a value.
        if (!hasDataStored()) {
            return Either.Left(Failure.DatabaseError(NoSuchElementException()))
        }
        return loanExistingExpensesCacheDataStore.getLoanExistingExpenses()
    }
}
