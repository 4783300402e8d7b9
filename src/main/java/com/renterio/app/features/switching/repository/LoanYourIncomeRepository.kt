/*
 * Declares the repository contract for LoanYourIncome and a nested implementation that forwards
 * each call unchanged to LoanYourIncomeDataStoreFactory. Results reach callers as the same Either
 * values the factory returns, including its Left failure when nothing is stored.
 */
package com.renterio.app.features.switching.repository

import com.renterio.app.features.switching.models.LoanYourIncome
import com.renterio.core.Either
import com.renterio.core.Failure

interface LoanYourIncomeRepository  {
    suspend fun getLoanYourIncome(): Either<Failure, LoanYourIncome>
    suspend fun deleteLoanYourIncome(): Either<Failure, Unit>
    suspend fun saveLoanYourIncome(loanYourIncome: LoanYourIncome): Either<Failure, Unit>

    /**
     * Holds no state of its own, and the factory decides every outcome, so changes to empty-store
     * handling belong in the factory.
     */
    class LoanYourIncomeRepositoryImplementation(
        private val loanYourIncomeDataStoreFactory: LoanYourIncomeDataStoreFactory
    ) : LoanYourIncomeRepository {
        override suspend fun getLoanYourIncome(): Either<Failure, LoanYourIncome> {
            return loanYourIncomeDataStoreFactory.getLoanYourIncome()
        }

        override suspend fun deleteLoanYourIncome(): Either<Failure, Unit> {
            return loanYourIncomeDataStoreFactory.deleteLoanYourIncome()
        }

        override suspend fun saveLoanYourIncome(loanYourIncome: LoanYourIncome): Either<Failure, Unit> {
            return loanYourIncomeDataStoreFactory.saveLoanYourIncome(loanYourIncome)
        }
    }


}
