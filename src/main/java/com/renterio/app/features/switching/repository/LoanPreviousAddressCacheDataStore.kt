package com.renterio.app.features.switching.repository

import com.renterio.app.features.switching.database.LoanPreviousAddressDao
import com.renterio.app.features.switching.models.LoanPreviousAddress
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest

/**
 * Class that is responsable for all the CRUD operations.
 *
 */
class LoanPreviousAddressCacheDataStore(private val loanPreviousAddressDao: LoanPreviousAddressDao) :
        IDatabaseRequest {
    /**
     * Returns the Loan PreviousAddress stored in the database.
     */
    suspend fun getLoanPreviousAddress(): Either<Failure, LoanPreviousAddress> =
        onSuspendDatabaseCall {
            // The DAO read runs inside onSuspendDatabaseCall, so its outcome reaches callers as an
            // Either rather than as a bare value.
            loanPreviousAddressDao.getLoanPreviousAddress()
        }

    /**
     * Insert the Loan PreviousAddress entity.
     */
    suspend fun insertLoanPreviousAddress(loanPreviousAddress: LoanPreviousAddress): Either<Failure, Unit> =
        onSuspendDatabaseCall {
            // Only this insert goes through the same Either wrapper; replacing an existing row
            // depends on the DAO's insert strategy.
            loanPreviousAddressDao.insert(entity = loanPreviousAddress)
        }

    /**
     * Delete the stored Loan PreviousAddress entity.
     */
    suspend fun deleteLoanPreviousAddress(): Either<Failure, Unit> =
        onSuspendDatabaseCall {
            loanPreviousAddressDao.deleteLoanPreviousAddress()
        }

    /**
     * Checks whether a Loan PreviousAddress is stored.
     */
    suspend fun hasDataStored(): Boolean {
        // This count is not wrapped in onSuspendDatabaseCall, so an exception from it reaches the
        // caller instead of becoming a Left. Zero means nothing is stored.
        return loanPreviousAddressDao.countLoanPreviousAddress() > 0
    }
}
