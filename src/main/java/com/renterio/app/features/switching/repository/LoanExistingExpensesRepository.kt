/*
 * Declares the repository contract for cached LoanExistingExpenses, plus a nested implementation
 * that passes each call unchanged to LoanExistingExpensesDataStoreFactory. Every Either result
 * reaches callers exactly as the factory built it.
 */
package com.renterio.app.features.switching.repository

import com.renterio.app.features.switching.models.LoanExistingExpenses
import com.renterio.core.Either
import com.renterio.core.Failure

interface LoanExistingExpensesRepository {

    suspend fun getLoanExistingExpenses(): Either<Failure, LoanExistingExpenses>
    suspend fun deleteLoanExistingExpenses(): Either<Failure, Unit>
    suspend fun saveLoanExistingExpenses(loanExistingExpenses: LoanExistingExpenses): Either<Failure, Unit>

    /**
     * Holds no state of its own; the factory it receives decides where the data comes from.
     */
    class LoanExistingExpensesRepositoryImplementation(
        private val loanExistingExpensesDataStoreFactory: LoanExistingExpensesDataStoreFactory
    ) : LoanExistingExpensesRepository {

        // When nothing is stored, this returns a Left carrying a DatabaseError. Callers handle
        // missing data through the Left branch, not through a null.
        override suspend fun getLoanExistingExpenses() : Either<Failure, LoanExistingExpenses> {
            return loanExistingExpensesDataStoreFactory.getLoanExistingExpenses()
        }

        override suspend fun deleteLoanExistingExpenses(): Either<Failure, Unit> {
            return loanExistingExpensesDataStoreFactory.deleteLoanExistingExpenses()
        }

        override suspend fun saveLoanExistingExpenses(loanExistingExpenses: LoanExistingExpenses): Either<Failure, Unit> {
            return loanExistingExpensesDataStoreFactory.saveLoanExistingExpenses(loanExistingExpenses)
        }
    }
}
