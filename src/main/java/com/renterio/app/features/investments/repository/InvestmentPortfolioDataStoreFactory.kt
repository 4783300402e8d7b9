/*
 * Supplies the portfolio cache-and-network pieces that FlowFactory declares. The cache store
 * answers hasDataStored and localData and receives saved remote responses, while the remote store
 * answers remoteData. getInvestmentPortfolio hands localData to getAndEmit to get a Flow of the
 * portfolio.
 */
package com.renterio.app.features.investments.repository

import com.renterio.app.features.investments.models.InvestmentPortfolio
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.FlowFactory
import kotlinx.coroutines.flow.Flow

open class InvestmentPortfolioDataStoreFactory(
    private val localDataSource: InvestmentPortfolioCacheDataStore,
    private val remoteDataSource: InvestmentPortfolioRemoteDataStore
) : FlowFactory<InvestmentPortfolio> {

    /**
     * Start at timestamp 0 with no forced invalidation; both are vars so they can change after
     * construction.
     */
    override var lastCachedTimestamp: Long = 0L
    override var shouldInvalidate: Boolean = false

    /**
     * 60000 ms, one minute, is the cache threshold this factory reports.
     */
    override val cacheThresholdInMillis: Long
        get() = 60000L


    override suspend fun saveRemoteResponse(apiData: InvestmentPortfolio) {
        localDataSource.insertInvestmentPortfolio(apiData)
    }

    override suspend fun hasDataStored(): Boolean = localDataSource.hasDataStored()

    override suspend fun localData(): InvestmentPortfolio? =
        localDataSource.getInvestmentPortfolio()

    override suspend fun remoteData(): Either<Failure, InvestmentPortfolio> =
        remoteDataSource.getInvestmentPortfolio()


    suspend fun getInvestmentPortfolio(): Flow<InvestmentPortfolio?> {
        return getAndEmit{ localData() }
    }

    /**
     * Only the local cache store is touched; no remote call is made.
     */
    suspend fun deleteInvestmentPortfolio(): Either<Failure, Unit> {
        return localDataSource.deleteInvestmentPortfolio()
    }
}
