/*
 * Declares the get, delete and save contract for the stored LoanAboutYou, and each call returns an
 * Either so callers handle Failure as a value. The nested implementation hands every call to
 * LoanAboutYouDataStoreFactory, so the empty-table check on reads happens there.
 */
package com.renterio.app.features.switching.repository

import com.renterio.app.features.switching.models.LoanAboutYou
import com.renterio.core.Either
import com.renterio.core.Failure

interface LoanAboutYouRepository {
    suspend fun getLoanAboutYou(): Either<Failure, LoanAboutYou>

    suspend fun deleteLoanAboutYou(): Either<Failure, Unit>

    suspend fun saveLoanAboutYou(loanAboutYou: LoanAboutYou): Either<Failure, Unit>

    /**
     * Holds no state of its own, and results, including Left failures, pass through from the
     * factory unchanged.
     */
    class LoanAboutYouRepositoryImplementation(
        private val loanAboutYouDataStoreFactory: LoanAboutYouDataStoreFactory
    ) : LoanAboutYouRepository {
        override suspend fun getLoanAboutYou(): Either<Failure, LoanAboutYou> {
            return loanAboutYouDataStoreFactory.getLoanAboutYou()
        }

        override suspend fun deleteLoanAboutYou(): Either<Failure, Unit> {
            return loanAboutYouDataStoreFactory.deleteLoanAboutYou()
        }

        override suspend fun saveLoanAboutYou(loanAboutYou: LoanAboutYou): Either<Failure, Unit> {
            return loanAboutYouDataStoreFactory.saveLoanAboutYou(loanAboutYou)
        }
    }
}
