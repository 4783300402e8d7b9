package com.renterio.app.features.switching.repository

import com.renterio.app.features.switching.database.LoanYourIncomeDao
import com.renterio.app.features.switching.models.LoanYourIncome
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest

/**
 * Class that is responsable for all the CRUD operations.
 *
 */
class LoanYourIncomeCacheDataStore(private val loanYourIncomeDao: LoanYourIncomeDao) :
        IDatabaseRequest {
    /**
     * Returns the Loan YourIncome stored in the database.
     */
    suspend fun getLoanYourIncome(): Either<Failure, LoanYourIncome> =
        onSuspendDatabaseCall {
            // The DAO read is wrapped by onSuspendDatabaseCall, so its outcome reaches callers as
            // an Either.
            loanYourIncomeDao.getLoanYourIncome()
        }

    /**
     * Insert the Loan YourIncome entity.
     */
    suspend fun insertLoanYourIncome(loanYourIncome: LoanYourIncome): Either<Failure, Unit> =
        onSuspendDatabaseCall {
            loanYourIncomeDao.insert(entity = loanYourIncome)
        }

    /**
     * Delete the stored Loan YourIncome entity.
     */
    suspend fun deleteLoanYourIncome(): Either<Failure, Unit> =
        onSuspendDatabaseCall {
            loanYourIncomeDao.deleteLoanYourIncome()
        }

    /**
     * Checks whether a Loan YourIncome is stored.
     */
    suspend fun hasDataStored(): Boolean {
        // This count is not wrapped, so an exception from it propagates instead of becoming a
        // Left. Zero means no income is stored.
        return loanYourIncomeDao.countLoanYourIncome() > 0
    }
}
