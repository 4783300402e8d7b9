/*
 * Reads, saves and deletes the stored LoanYourIncome through LoanYourIncomeCacheDataStore. A read
 * first asks the cache whether anything is stored; if nothing is, it returns a Left holding a
 * DatabaseError that wraps a NoSuchElementException, without calling the cache's getter. Saves and
 * deletes pass straight through with no check.
 */
package com.renterio.app.features.switching.repository

import com.renterio.app.features.switching.models.LoanYourIncome
import com.renterio.core.Either
import com.renterio.core.Failure
import java.util.NoSuchElementException

class LoanYourIncomeDataStoreFactory(
    private val loanYourIncomeCacheDataStore: LoanYourIncomeCacheDataStore
) {
    suspend fun getLoanYourIncome(): Either<Failure, LoanYourIncome> {
        return loanYourIncomeLocally()
    }

    suspend fun deleteLoanYourIncome(): Either<Failure, Unit> {
        return loanYourIncomeCacheDataStore.deleteLoanYourIncome()
    }

    suspend fun saveLoanYourIncome(loanYourIncome: LoanYourIncome): Either<Failure, Unit> {
        return loanYourIncomeCacheDataStore.insertLoanYourIncome(loanYourIncome)
    }

    private suspend fun hasDataStored(): Boolean {
        return loanYourIncomeCacheDataStore.hasDataStored()
    }

    /**
     * The emptiness check runs before every read, so an empty store is reported as a Left failure
     * and the cache getter is never called in that case.
     */
    private suspend fun loanYourIncomeLocally(): Either<Failure, LoanYourIncome> {
        return if (hasDataStored()) {
            loanYourIncomeCacheDataStore.getLoanYourIncome()
        } else {
            Either.Left(Failure.DatabaseError(NoSuchElementException()))
        }
    }
}
