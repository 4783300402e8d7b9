package com.renterio.dorvavio.common.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.RefreshPolicy
import com.renterio.dorvavio.common.data.local.InvestmentProductsLocalDataSource
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ks.CardRepository
import os.InvestmentApi

/**
 * The RefreshPolicy members are forwarded to cachePolicy, so anyone sharing that instance sees the
 * same refresh time and flag.
 */
class InvestmentProductsRepositoryImpl(
    private val localDataSource: InvestmentProductsLocalDataSource,
    private val investmentApi: InvestmentApi,
    private val cachePolicy: CachePolicy
) : CardRepository, RefreshPolicy by cachePolicy {
    /**
     * The flow is cold. Each collector reads the local source again, gets one emission, and then
     * the flow completes.
     */
    override fun getInvestmentProducts(): Flow<List<InvestmentProduct>> {
        return flow {
            emit(localDataSource.getInvestmentProducts())
        }
    }

    override suspend fun clearLocalCache(): Either<Failure, Unit> {
        return localDataSource.deleteInvestmentProducts()
    }

    /**
     * A failed lookup is emitted as a Left value rather than thrown, so collectors must check it.
     */
    override fun getInvestmentProduct(id: String): Flow<Either<Failure, InvestmentProduct>> {
        return flow {
            emit(localDataSource.getInvestmentProduct(id))
        }
    }
}
