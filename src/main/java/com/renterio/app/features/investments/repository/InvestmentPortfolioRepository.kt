/*
 * Defines portfolio access whose nested implementation forwards to
 * InvestmentPortfolioDataStoreFactory: a Flow for normal reads, a direct remote fetch, and
 * deletion of the cached copy.
 */
package com.renterio.app.features.investments.repository

import com.renterio.app.features.investments.models.InvestmentPortfolio
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow

interface InvestmentPortfolioRepository {

    suspend fun getInvestment():Flow<InvestmentPortfolio?>


    suspend fun getRemoteInvestment(): Either<Failure,InvestmentPortfolio?>


    suspend fun deleteInvestment(): Either<Failure, Unit>


    class InvestmentPortfolioNetworkCall(
        private val dataStore: InvestmentPortfolioDataStoreFactory
    ) :InvestmentPortfolioRepository {

        override suspend fun getInvestment(): Flow<InvestmentPortfolio?> {
            return dataStore.getInvestmentPortfolio()
        }

        // Calls remoteData directly, so this result bypasses getAndEmit and is not passed to
        // saveRemoteResponse here.
        override suspend fun getRemoteInvestment(): Either<Failure, InvestmentPortfolio?> {
            return dataStore.remoteData()
        }

        override suspend fun deleteInvestment(): Either<Failure, Unit> {
            return dataStore.deleteInvestmentPortfolio()
        }

    }
}
