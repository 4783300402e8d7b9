/*
 * Declares the investment products repository and a nested implementation that forwards each of
 * its three calls to InvestmentProductsDataStoreFactory unchanged, so the cache and flow handling
 * stays in the factory.
 */
package com.renterio.app.features.investments.repository

import com.renterio.app.features.investments.models.InvestmentProduct
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow

interface InvestmentProductsRepository {
    suspend fun getInvestmentProducts(): Flow<List<InvestmentProduct>>
    suspend fun getInvestmentProduct(id: String): Flow<InvestmentProduct>
    suspend fun deleteInvestmentProducts(): Either<Failure, Unit>

    /**
     * Adds no logic of its own; its return types are inferred from the factory methods, which
     * match the interface signatures.
     */
    class InvestmentProductsNetworkCall(
        private val investmentProductsDataStoreFactory: InvestmentProductsDataStoreFactory
    ) : InvestmentProductsRepository {

        override suspend fun getInvestmentProducts() =
            investmentProductsDataStoreFactory.getInvestmentProducts()

        override suspend fun getInvestmentProduct(id: String) =
            investmentProductsDataStoreFactory.getInvestmentProduct(id)

        override suspend fun deleteInvestmentProducts() =
            investmentProductsDataStoreFactory.deleteInvestmentProducts()
    }
}
