/*
 * Fetches the investment portfolio over the network and maps the raw response to the
 * InvestmentPortfolio model through onNetworkRequest, passing an empty raw portfolio as the
 * default.
 */
package com.renterio.app.features.investments.repository

import com.renterio.app.features.investments.entities.InvestmentPortfolioRaw
import com.renterio.app.features.investments.models.InvestmentPortfolio
import com.renterio.app.features.investments.service.InvestmentApi
import com.renterio.app.features.investments.service.InvestmentService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

class InvestmentPortfolioRemoteDataStore(private val remoteData: InvestmentService) :
    BaseNetworkRequest() {

    suspend fun getInvestmentPortfolio(): Either<Failure, InvestmentPortfolio> {
        return onNetworkRequest(
            request = (remoteData as InvestmentApi).getInvestment(),
            transform = { it.toInvestment() },
            default = InvestmentPortfolioRaw.empty()
        )
    }

}
