/*
 * Observable use case without parameters that exposes the repository's investment portfolio flow,
 * passing on only the emissions that hold an actual portfolio.
 */
package com.renterio.app.features.investments.usecase

import com.renterio.app.features.investments.models.InvestmentPortfolio
import com.renterio.app.features.investments.repository.InvestmentPortfolioRepository
import com.renterio.rest.interactor.ObservableUseCaseWithoutParams
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class GetInvestmentPortfolioUseCase(
    private val investmentPortfolioRepository: InvestmentPortfolioRepository
) : ObservableUseCaseWithoutParams<InvestmentPortfolio>() {

    /**
     * filterNotNull drops null emissions, so a repository that only ever emits null produces a
     * flow that never yields a value.
     */
    override suspend fun run(): Flow<InvestmentPortfolio> =
        investmentPortfolioRepository.getInvestment().filterNotNull()
}
