/*
 * Mediates reads, saves and deletes of LoanYourPreferences over LoanYourPreferencesCacheDataStore.
 * A read first calls hasDataStored, and only a positive count leads to the cache getter. Otherwise
 * it returns a Left DatabaseError wrapping a new NoSuchElementException. Saves and deletes skip
 * that check.
 */
package com.renterio.app.features.switching.repository

import com.renterio.app.features.switching.models.LoanYourPreferences
import com.renterio.core.Either
import com.renterio.core.Failure
import java.util.NoSuchElementException

class LoanYourPreferencesDataStoreFactory(
    private val loanYourPreferencesCacheDataStore: LoanYourPreferencesCacheDataStore
) {
    suspend fun getLoanYourPreferences(): Either<Failure, LoanYourPreferences> {
        return loanYourPreferencesLocally()
    }

    suspend fun deleteLoanYourPreferences(): Either<Failure, Unit> {
        return loanYourPreferencesCacheDataStore.deleteLoanYourPreferences()
    }

    suspend fun saveLoanYourPreferences(loanYourPreferences: LoanYourPreferences): Either<Failure, Unit> {
        return loanYourPreferencesCacheDataStore.insertLoanYourPreferences(loanYourPreferences)
    }

    private suspend fun hasDataStored(): Boolean {
        return loanYourPreferencesCacheDataStore.hasDataStored()
    }

    /**
     * For example, with a count of 0, hasDataStored is false and the result is Left without
     * touching the getter. With a count of 1, the cache's Either is returned as is.
     */
    private suspend fun loanYourPreferencesLocally(): Either<Failure, LoanYourPreferences> {
        return if (hasDataStored()) {
            loanYourPreferencesCacheDataStore.getLoanYourPreferences()
        } else {
            Either.Left(Failure.DatabaseError(NoSuchElementException()))
        }
    }
}
