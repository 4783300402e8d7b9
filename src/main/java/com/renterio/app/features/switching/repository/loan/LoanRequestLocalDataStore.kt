/*
 * Keeps the four sections of a loan request (details, about you, previous address and income) in
 * local storage, each through its own DAO with the same has, get and save pattern. Get, save and
 * clear run inside onSuspendDatabaseCall from IDatabaseRequest and return Either<Failure, T>. The
 * has checks call count() directly and return a plain Boolean.
 */
package com.renterio.app.features.switching.repository.loan

import com.renterio.app.features.switching.database.loan.LoanRequestAboutYouDao
import com.renterio.app.features.switching.database.loan.LoanRequestDetailsDao
import com.renterio.app.features.switching.database.loan.LoanRequestPreviousAddressDao
import com.renterio.app.features.switching.database.loan.LoanRequestYourIncomeDao
import com.renterio.app.features.switching.models.loan.LoanRequestAboutYou
import com.renterio.app.features.switching.models.loan.LoanRequestDetails
import com.renterio.app.features.switching.models.loan.LoanRequestYourIncome
import com.renterio.app.features.switching.models.loan.PreviousAddress
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest

internal class LoanRequestLocalDataStore(
    private val detailsDao: LoanRequestDetailsDao,
    private val aboutYouDao: LoanRequestAboutYouDao,
    private val previousAddressDao: LoanRequestPreviousAddressDao,
    private val yourIncomeDao: LoanRequestYourIncomeDao
) : IDatabaseRequest {

    /**
     * True when the DAO counts at least one row, so a caller can check for a saved section before
     * calling getDetails.
     */
    suspend fun hasDetails(): Boolean = detailsDao.count() > 0
    suspend fun getDetails(): Either<Failure, LoanRequestDetails> = onSuspendDatabaseCall {
        // The !! turns a null result from the DAO into a NullPointerException, which is raised
        // inside onSuspendDatabaseCall.
        detailsDao.get()!!
    }

    suspend fun saveDetails(details: LoanRequestDetails): Either<Failure, Unit> = onSuspendDatabaseCall {
        detailsDao.insert(details)
    }

    suspend fun hasAboutYou(): Boolean = aboutYouDao.count() > 0
    suspend fun getAboutYou(): Either<Failure, LoanRequestAboutYou> = onSuspendDatabaseCall {
        aboutYouDao.get()!!
    }

    suspend fun saveAboutYou(aboutYou: LoanRequestAboutYou): Either<Failure, Unit> = onSuspendDatabaseCall {
        aboutYouDao.insert(aboutYou)
    }

    suspend fun hasPreviousAddress(): Boolean = previousAddressDao.count() > 0
    suspend fun getPreviousAddress(): Either<Failure, PreviousAddress> = onSuspendDatabaseCall {
        previousAddressDao.get()!!
    }

    suspend fun savePreviousAddress(previousAddress: PreviousAddress): Either<Failure, Unit> = onSuspendDatabaseCall {
        previousAddressDao.insert(previousAddress)
    }

    suspend fun hasYourIncome(): Boolean = yourIncomeDao.count() > 0
    suspend fun getYourIncome(): Either<Failure, LoanRequestYourIncome> = onSuspendDatabaseCall {
        yourIncomeDao.get()!!
    }

    suspend fun saveYourIncome(yourIncome: LoanRequestYourIncome): Either<Failure, Unit> = onSuspendDatabaseCall {
        yourIncomeDao.insert(yourIncome)
    }

    /**
     * Empties all four sections in one wrapped call, so the result is a single Either for the
     * whole clear.
     */
    suspend fun clear(): Either<Failure, Unit> = onSuspendDatabaseCall {
        // The deletes run one after another, so if one throws, the tables after it are not
        // cleared.
        detailsDao.delete()
        aboutYouDao.delete()
        previousAddressDao.delete()
        yourIncomeDao.delete()
    }
}
