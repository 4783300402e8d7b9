/*
 * Serves the local cache of investment products over the DAO: a row count tells whether anything
 * is stored, reads return one product or all of them, and insert, delete and the single read go
 * through onSuspendDatabaseCall so they yield an Either of Failure or result.
 */
package com.renterio.app.features.investments.repository

import com.renterio.app.features.investments.database.InvestmentProductsDao
import com.renterio.app.features.investments.models.InvestmentProduct
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest

class InvestmentProductsCacheDataStore(
    private val investmentProductsDao: InvestmentProductsDao
) : IDatabaseRequest {

    /**
     * True only when at least one row exists; an empty table gives false.
     */
    suspend fun hasDataStored(): Boolean = investmentProductsDao.countInvestmentProducts() > 0

    suspend fun getInvestmentProduct(id: String): Either<Failure, InvestmentProduct> =
        onSuspendDatabaseCall { investmentProductsDao.getInvestmentProduct(id) }

    suspend fun getInvestmentProducts(): List<InvestmentProduct> =
        investmentProductsDao.getAllInvestmentProducts()

    suspend fun insertInvestmentProducts(investmentProductList: List<InvestmentProduct>): Either<Failure, Unit> =
        onSuspendDatabaseCall { investmentProductsDao.insert(investmentProductList) }

    suspend fun deleteInvestmentProducts(): Either<Failure, Unit> =
        onSuspendDatabaseCall { investmentProductsDao.deleteInvestmentProducts() }
}
