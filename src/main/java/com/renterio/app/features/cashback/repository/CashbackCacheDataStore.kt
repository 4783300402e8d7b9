/*
 * Local cache of cashback categories backed by a DAO. It reports whether any rows exist, inserts
 * and reads categories, and deletes them. Inserts and deletes are wrapped in
 * onSuspendDatabaseCall, so they return Either<Failure, Unit>.
 */
package com.renterio.app.features.cashback.repository

import com.renterio.app.features.cashback.database.CashbackCategoryDao
import com.renterio.app.features.cashback.model.CashbackCategories
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest
import timber.log.Timber

class CashbackCacheDataStore(
    private val cashbackCategoryDao: CashbackCategoryDao,
) : IDatabaseRequest {

    /**
     * True only when the DAO counts at least one row, so an empty table yields false.
     */
    suspend fun hasDataStored(): Boolean {
        return cashbackCategoryDao.countCashbackCategories() > 0
    }

    suspend fun insertCashbackCategories(cashbackCategories: CashbackCategories): Either<Failure, Unit> =
        onSuspendDatabaseCall {
            cashbackCategoryDao.insert(cashbackCategories)
        }

    suspend fun getCashbackCategories() = cashbackCategoryDao.getCashbackCategories()

    /**
     * The two count reads only feed debug logs, and the method returns the deletion's own result.
     */
    suspend fun deleteCashbackCategories(): Either<Failure, Unit> {
        Timber.d("----------> CASHBACKCATEGORIES STORED: ${cashbackCategoryDao.countCashbackCategories()}")
        val dbResponse = onSuspendDatabaseCall {
            cashbackCategoryDao.deleteCashbackCategories()
        }
        Timber.d("----------> AFTER DELETION CASHBACKCATEGORIES STORED: ${cashbackCategoryDao.countCashbackCategories()}")
        return dbResponse
    }
}
