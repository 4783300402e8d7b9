/*
 * Declares the repository contract for LoanYourPreferences and a nested implementation that
 * delegates each operation to LoanYourPreferencesDataStoreFactory without altering arguments or
 * results.
 */
package com.renterio.app.features.switching.repository

import com.renterio.app.features.switching.models.LoanYourPreferences
import com.renterio.core.Either
import com.renterio.core.Failure

interface LoanYourPreferencesRepository  {
    suspend fun getLoanYourPreferences(): Either<Failure, LoanYourPreferences>
    suspend fun deleteLoanYourPreferences(): Either<Failure, Unit>
    suspend fun saveLoanYourPreferences(loanYourPreferences: LoanYourPreferences): Either<Failure, Unit>

    /**
     * Adds no checks or mapping of its own. A read of an empty store surfaces here as the
     * factory's Left DatabaseError, and save or delete results come back as the Either the cache
     * data store produced.
     */
    class LoanYourPreferencesRepositoryImplementation(
        private val loanYourPreferencesDataStoreFactory: LoanYourPreferencesDataStoreFactory
    ) : LoanYourPreferencesRepository {
        override suspend fun getLoanYourPreferences(): Either<Failure, LoanYourPreferences> {
            return loanYourPreferencesDataStoreFactory.getLoanYourPreferences()
        }

        override suspend fun deleteLoanYourPreferences(): Either<Failure, Unit> {
            return loanYourPreferencesDataStoreFactory.deleteLoanYourPreferences()
        }

        override suspend fun saveLoanYourPreferences(loanYourPreferences: LoanYourPreferences): Either<Failure, Unit> {
            return loanYourPreferencesDataStoreFactory.saveLoanYourPreferences(loanYourPreferences)
        }
    }


}
