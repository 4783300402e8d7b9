/*
 * Sits between the repository and the cache store and forwards saves and deletes unchanged. Reads
 * first ask the cache whether any row exists and fetch only then. An empty table therefore yields
 * a Left DatabaseError wrapping NoSuchElementException, and no fetch query is run.
 */
package com.renterio.app.features.switching.repository

import com.renterio.app.features.switching.models.LoanAboutYou
import com.renterio.core.Either
import com.renterio.core.Failure

import java.util.NoSuchElementException

class LoanAboutYouDataStoreFactory(private val loanAboutYouCacheDataStore: LoanAboutYouCacheDataStore) {
    suspend fun getLoanAboutYou(): Either<Failure, LoanAboutYou> {
        return loanAboutYouLocally()
    }

    suspend fun deleteLoanAboutYou(): Either<Failure, Unit> {
        return loanAboutYouCacheDataStore.deleteLoanAboutYou()
    }

    suspend fun saveLoanAboutYou(
        loanAboutYou: LoanAboutYou
    ): Either<Failure, Unit> {
        return loanAboutYouCacheDataStore.insertLoanAboutYou(loanAboutYou)
    }

    private suspend fun hasDataStored(): Boolean {
        return loanAboutYouCacheDataStore.hasDataStored()
    }

    private suspend fun loanAboutYouLocally(): Either<Failure, LoanAboutYou> {
        // The count check must run before the fetch: for example, a count of 0 returns Left here
        // and getLoanAboutYou is never called.
        if (hasDataStored().not()) {
            return Either.Left(Failure.DatabaseError(NoSuchElementException()))
        }
        return loanAboutYouCacheDataStore.getLoanAboutYou()
    }
}
