/*
 * Reads, saves and deletes the cached loan using only NewLoanCacheDataStore. A read first checks
 * the stored count and queries the DAO only when a row exists.
 */
package com.renterio.app.features.switching.repository

import com.renterio.app.features.switching.models.NewLoan
import com.renterio.core.Either
import com.renterio.core.Failure
import java.util.NoSuchElementException

internal class NewLoanDataStoreFactory(private val localDataSource: NewLoanCacheDataStore) {

	suspend fun getNewLoan(): Either<Failure, NewLoan> {
		return newLoanLocally()
	}

	suspend fun deleteNewLoan() = localDataSource.deleteNewLoan()

	suspend fun saveNewLoan(newLoan: NewLoan): Either<Failure, Unit> {
		return localDataSource.insertNewLoan(newLoan)
	}

	private suspend fun hasDataStored(): Boolean {
		return localDataSource.hasDataStored()
	}

	// Fails with a database error when nothing has been cached yet.
	private suspend fun newLoanLocally(): Either<Failure, NewLoan> {
		return when {
			// A zero count stops here with a Left wrapping NoSuchElementException, so getNewLoan
			// on the cache store is never called for an empty table.
			!hasDataStored() -> Either.Left(Failure.DatabaseError(NoSuchElementException()))
			else -> return localDataSource.getNewLoan()
		}
	}
}
