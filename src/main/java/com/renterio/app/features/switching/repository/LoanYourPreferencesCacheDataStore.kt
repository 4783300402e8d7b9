/*
 * Accesses LoanYourPreferences through LoanYourPreferencesDao. The get, insert and delete calls
 * run inside onSuspendDatabaseCall from IDatabaseRequest, which yields an Either<Failure, ...>.
 * The emptiness check calls the DAO directly and returns a plain Boolean.
 */
package com.renterio.app.features.switching.repository

import com.renterio.app.features.switching.database.LoanYourPreferencesDao
import com.renterio.app.features.switching.models.LoanYourPreferences
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest

class LoanYourPreferencesCacheDataStore (private val loanYourPreferencesDao: LoanYourPreferencesDao): IDatabaseRequest {
    suspend fun getLoanYourPreferences(): Either<Failure, LoanYourPreferences> {
        return onSuspendDatabaseCall {
            loanYourPreferencesDao.getLoanYourPreferences()
        }
    }

    suspend fun insertLoanYourPreferences(loanYourPreferences: LoanYourPreferences): Either<Failure, Unit> {
        return onSuspendDatabaseCall {
            loanYourPreferencesDao.insert(loanYourPreferences)
        }
    }

    suspend fun deleteLoanYourPreferences(): Either<Failure, Unit> {
        return onSuspendDatabaseCall {
            loanYourPreferencesDao.deleteLoanYourPreferences()
        }
    }

    /**
     * Returns true only when the DAO count is at least one. LoanYourPreferencesDataStoreFactory
     * calls this before each read to decide whether to read at all.
     */
    suspend fun hasDataStored(): Boolean {
        return loanYourPreferencesDao.countLoanYourPreferences() > 0
    }
}
