/*
 * Declares the loan repository contract, in which every operation returns an Either, and nests its
 * implementation inside the interface.
 */
package com.renterio.app.features.switching.repository

import com.renterio.app.features.switching.models.NewLoan
import com.renterio.core.Either
import com.renterio.core.Failure

internal interface NewLoanRepository {
	suspend fun getNewLoan(): Either<Failure, NewLoan>
	suspend fun deleteNewLoan(): Either<Failure, Unit>
	suspend fun saveNewLoan(newLoan: NewLoan): Either<Failure, Unit>

	/**
	 * Passes each call unchanged to NewLoanDataStoreFactory, so the Left that getNewLoan returns
	 * for an empty cache reaches callers as is.
	 */
	class NewLoanRepositoryImplementation(private val newLoanDataStoreFactory: NewLoanDataStoreFactory) :
		NewLoanRepository {
		override suspend fun getNewLoan() = newLoanDataStoreFactory.getNewLoan()
		override suspend fun deleteNewLoan() = newLoanDataStoreFactory.deleteNewLoan()
		override suspend fun saveNewLoan(newLoan: NewLoan) =
			newLoanDataStoreFactory.saveNewLoan(newLoan)
	}
}
