/*
 * Wraps the LoanAboutYou DAO so each read, insert and delete runs inside onSuspendDatabaseCall
 * from IDatabaseRequest and comes back as an Either of Failure or result. hasDataStored checks the
 * DAO row count directly instead.
 */
package com.renterio.app.features.switching.repository

import com.renterio.app.features.switching.database.LoanAboutYouDao
import com.renterio.app.features.switching.models.LoanAboutYou
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest

class LoanAboutYouCacheDataStore(private val loanAboutYouDao: LoanAboutYouDao) : IDatabaseRequest {

    suspend fun getLoanAboutYou(): Either<Failure, LoanAboutYou> {
        return onSuspendDatabaseCall { loanAboutYouDao.getLoanAboutYou() }
    }

    suspend fun insertLoanAboutYou(user: LoanAboutYou): Either<Failure, Unit> {
        return onSuspendDatabaseCall { loanAboutYouDao.insert(user) }
    }

    suspend fun deleteLoanAboutYou(): Either<Failure, Unit> {
        return onSuspendDatabaseCall { loanAboutYouDao.deleteLoanAboutYou() }
    }

    /**
     * This call is not wrapped in onSuspendDatabaseCall, so an exception from countLoanAboutYou
     * reaches the caller rather than becoming a Left.
     */
    suspend fun hasDataStored(): Boolean {
        return loanAboutYouDao.countLoanAboutYou() > 0
    }
}
