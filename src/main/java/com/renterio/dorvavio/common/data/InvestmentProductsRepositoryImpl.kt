package com.renterio.dorvavio.common.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.RefreshPolicy
import com.renterio.dorvavio.common.data.local.InvestmentProductsLocalDataSource
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.renterio.dorvavio.common.domain.InvestmentProductsRepository
import os.InvestmentApi

/**
 * The RefreshPolicy members are forwarded to cachePolicy, so anyone sharing that instance sees the
 * same refresh time and flag.
 */
class InvestmentProductsRepositoryImpl(
    internal val localDataSource: InvestmentProductsLocalDataSource,
    internal val investmentApi: InvestmentApi,
    internal val cachePolicy: CachePolicy
) : InvestmentProductsRepository, RefreshPolicy by cachePolicy {
    /**
     * The flow is cold. Each collector reads the local source again, gets one emission, and then
     * the flow completes.
     */
    override fun getInvestmentProducts(): Flow<List<InvestmentProduct>> {
        return flow {
            getInvestmentProductsFlow(this)
        }
    }

    override suspend fun clearLocalCache(): Either<Failure, Unit> {
        return localDataSource.deleteInvestmentProducts()
    }

    /**
     * The cached product and then the fetched one (null when the id is not among them); a failed
     * fetch ends the flow with an error.
     */
    override fun getInvestmentProduct(id: String): Flow<InvestmentProduct?> {
        return flow {
            getInvestmentProductFlow(id, this)
        }
    }
}
