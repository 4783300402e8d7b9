/*
 * Exposes the loan DAO's count, read, insert and delete calls as suspend functions, with the read
 * and both writes run through onSuspendDatabaseCall.
 */
package com.renterio.app.features.switching.repository

import com.renterio.app.features.switching.database.NewLoanDao
import com.renterio.app.features.switching.models.NewLoan
import com.renterio.rest.utils.IDatabaseRequest

internal class NewLoanCacheDataStore(private val newLoanDao: NewLoanDao) : IDatabaseRequest {
	/**
	 * A count of zero means no loan is cached, and any positive count means one is.
	 */
	suspend fun hasDataStored(): Boolean = newLoanDao.countNewLoan() > 0

	suspend fun getNewLoan() = onSuspendDatabaseCall { newLoanDao.getNewLoan() }

	suspend fun insertNewLoan(user: NewLoan) = onSuspendDatabaseCall { newLoanDao.insert(user) }

	suspend fun deleteNewLoan() = onSuspendDatabaseCall { newLoanDao.deleteNewLoan() }
}
