package com.renterio.app.features.switching.repository

import com.renterio.app.features.switching.models.LoanPreviousAddress
import com.renterio.core.Either
import com.renterio.core.Failure
import java.util.NoSuchElementException

/**
 * Resolves the Loan PreviousAddress data from the local database.
 *
 * In this case, there is not remote database involved.
 */
class LoanPreviousAddressDataStoreFactory(
    private val loanPreviousAddressCacheDataStore: LoanPreviousAddressCacheDataStore
) {

    /**
     * Call to retrieve the Loan PreviousAddress.
     *
     * @return A Loan PreviousAddress stored in the local database
     */
    suspend fun getLoanPreviousAddress(): Either<Failure, LoanPreviousAddress> {
        // There is only one source here: the local table.
        return loanPreviousAddressLocally()
    }

    /**
     * Call to delete the Loan PreviousAddress.
     * In this case the data is deleted from the local database
     */
    suspend fun deleteLoanPreviousAddress(): Either<Failure, Unit> {
        return loanPreviousAddressCacheDataStore.deleteLoanPreviousAddress()
    }

    /**
     * Call to save the Loan PreviousAddress.
     * In this case the data is saved in the local database
     */
    suspend fun saveLoanPreviousAddress(loanPreviousAddress: LoanPreviousAddress): Either<Failure, Unit> {
        return loanPreviousAddressCacheDataStore.insertLoanPreviousAddress(loanPreviousAddress)
    }

    /**
     * This is internal so that the public calls stay limited to get, save and delete.
     */
    internal suspend fun hasDataStored(): Boolean {
        return loanPreviousAddressCacheDataStore.hasDataStored()
    }

    internal suspend fun loanPreviousAddressLocally(): Either<Failure, LoanPreviousAddress> {
        // The count is checked before reading, so an empty table gives a
        // Left(DatabaseError(NoSuchElementException)) and the DAO read is never reached.
        return if (hasDataStored())
            loanPreviousAddressCacheDataStore.getLoanPreviousAddress()
        else
            Either.Left(Failure.DatabaseError(NoSuchElementException()))
    }
}
