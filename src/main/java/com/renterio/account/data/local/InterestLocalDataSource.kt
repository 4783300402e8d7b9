/*
 * Keeps interest products in local storage through InterestProductDao. Reads, saves, single
 * inserts and clearing run inside safeSuspendDatabaseCall and return Either values, and a
 * successful read may still hold a null list.
 */
package com.renterio.account.data.local

import com.renterio.account.domain.models.InterestProduct
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.safeSuspendDatabaseCall
import account.interest.dao.InterestProductDao

/**
 * DataSource for interest products.
 */
class InterestLocalDataSource(private val interestProductDao: InterestProductDao) {
    suspend fun deleteAll(): Either<Failure, Unit> = safeSuspendDatabaseCall {
        interestProductDao.clearAll()
    }

    suspend fun getInterestProducts(): Either<Failure, List<InterestProduct>?> = safeSuspendDatabaseCall {
        interestProductDao.getAll()
    }

    suspend fun saveInterestProducts(interestProducts: List<InterestProduct>): Either<Failure, Unit> =
        safeSuspendDatabaseCall {
            interestProductDao.insertAll(interestProducts)
        }

    // Check if dao has data stored
    suspend fun hasDataStored() = interestProductDao.count() > 0

    // Insert one interest product
    suspend fun insertInterestProduct(interestProduct: InterestProduct) =
        safeSuspendDatabaseCall {
            interestProductDao.insert(interestProduct)
        }
}
