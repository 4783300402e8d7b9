/*
 * Adapts the investment API's ETF and mutual fund performance calls to the
 * FundPerformanceRepository contract. Each result is converted to a list of
 * FundInstrumentPerformance through mapToDomainModel, and the Failure type carries through.
 */
package com.renterio.dorvavio.funds.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.dorvavio.funds.domain.models.FundInstrumentPerformance
import fundperformance.FundPerformanceRepository
import investmentapi.InvestmentApi

class FundPerformanceRepositoryImpl(
    private val investmentApi: InvestmentApi
) : FundPerformanceRepository {
    override suspend fun getEtfPerformance(id: String): Either<Failure, List<FundInstrumentPerformance>> {
        // The id goes to the API unchanged, and conversion happens inside map on the Either the
        // API returns.
        return investmentApi.getEtfPerformance(id).map { EtfPerformanceResult ->
            EtfPerformanceResult.mapToDomainModel()
        }
    }

    override suspend fun getMutualFundPerformance(
        id: String
    ): Either<Failure, List<FundInstrumentPerformance>> {
        return investmentApi.getMutualFundPerformance(id).map { MutualFundPerformanceResult ->
            MutualFundPerformanceResult.mapToDomainModel()
        }
    }
}
