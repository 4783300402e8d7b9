/*
 * One-shot use case that fetches the portfolio through getRemoteInvestment. Unlike the observable
 * portfolio use case, it keeps null, so a success may carry no portfolio.
 */
package com.renterio.app.features.investments.usecase

import com.renterio.app.features.investments.models.InvestmentPortfolio
import com.renterio.app.features.investments.repository.InvestmentPortfolioRepository
import com.renterio.rest.interactor.UseCaseWithoutParams
import com.renterio.core.Either
import com.renterio.core.Failure

class GetRemoteInvestmentPortfolioUseCase(
    private val investmentPortfolioRepository: InvestmentPortfolioRepository
) : UseCaseWithoutParams<InvestmentPortfolio?>() {

    override suspend fun run(): Either<Failure, InvestmentPortfolio?> =
        investmentPortfolioRepository.getRemoteInvestment()
}
