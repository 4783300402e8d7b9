/*
 * Wraps the DAO for stored interest products so that reads, bulk inserts, single inserts and
 * deletes each go through onSuspendDatabaseCall from IDatabaseRequest and return an
 * Either<Failure, ...>. hasDataStored is the one exception and returns a plain Boolean.
 */
package com.renterio.app.features.savings.repository

import com.renterio.app.features.savings.database.InterestProductDao
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest

/**
 * InterestLocalDataSource persists data received from remote as single source of truth.
 *
 * Should check for the interface, [IDatabaseRequest] to see how db calls are done.
 *
 */
class InterestLocalDataSource(private val interestProductDao: InterestProductDao) : IDatabaseRequest {

    /**
     * True only when getSize() reports at least one row, so an empty table gives false. It does
     * not go through onSuspendDatabaseCall, so it returns a plain Boolean rather than an Either.
     */
    suspend fun hasDataStored() = interestProductDao.getSize() > 0

    suspend fun getInterestProducts(): Either<Failure, List<InterestProduct>> {
        return onSuspendDatabaseCall {
            interestProductDao.getInterestProducts()
        }
    }

    suspend fun saveInterestProducts(interestProducts: List<InterestProduct>): Either<Failure, Unit> {
        return onSuspendDatabaseCall {
            interestProductDao.insertAll(interestProducts)
        }
    }

    suspend fun insertInterestProduct(interestProduct: InterestProduct): Either<Failure, Unit> {
        return onSuspendDatabaseCall {
            interestProductDao.insert(interestProduct)
        }
    }

    suspend fun deleteAll(): Either<Failure, Unit> {
        return onSuspendDatabaseCall {
            interestProductDao.deleteAll()
        }
    }
}
