package com.renterio.app.features.switching.repository

import com.renterio.app.features.switching.models.LoanPreviousAddress
import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * This gives callers a data contract without tying them to the factory or the database.
 */
interface LoanPreviousAddressRepository {
    /**
     * Call to retrieve the loanPreviousAddress from the datastore.
     *
     * @return A loanPreviousAddress stored in the datastore
     */
    suspend fun getLoanPreviousAddress(): Either<Failure, LoanPreviousAddress?>

    /**
     * Call to delete the loanPreviousAddress from the datastore.
     */
    suspend fun deleteLoanPreviousAddress(): Either<Failure, Unit>

    /**
     * Call to save the given loanPreviousAddress.
     *
     * @param loanPreviousAddress the loanPreviousAddressData to save in the datastore
     */
    suspend fun saveLoanPreviousAddress(loanPreviousAddress: LoanPreviousAddress): Either<Failure, Unit>

    /**
     * Implementation that accesses the data through the data store factory.
     */
    class LoanPreviousAddressRepositoryImplementation(
        private val loanPreviousAddressDataStoreFactory: LoanPreviousAddressDataStoreFactory
    ) :
            LoanPreviousAddressRepository {
        // The factory's Right always holds a non-null address. An empty store arrives here as a
        // Left, never as a Right(null), even though the type allows null.
        override suspend fun getLoanPreviousAddress(): Either<Failure, LoanPreviousAddress?> {
            return loanPreviousAddressDataStoreFactory.getLoanPreviousAddress()
        }

        // Any Failure from the delete is passed on unchanged.
        override suspend fun deleteLoanPreviousAddress(): Either<Failure, Unit> {
            return loanPreviousAddressDataStoreFactory.deleteLoanPreviousAddress()
        }

        // The address is saved as given, and any Failure is returned unchanged.
        override suspend fun saveLoanPreviousAddress(
            loanPreviousAddress: LoanPreviousAddress
        ): Either<Failure, Unit> {
            return loanPreviousAddressDataStoreFactory.saveLoanPreviousAddress(
                loanPreviousAddress
            )
        }
    }
}
