/*
 * Use case without parameters that asks the portfolio repository to delete the investment and
 * returns its Either of Failure or Unit unchanged.
 */
package com.renterio.app.features.investments.usecase

import com.renterio.app.features.investments.repository.InvestmentPortfolioRepository
import com.renterio.rest.interactor.UseCaseWithoutParams
import com.renterio.core.Either
import com.renterio.core.Failure

class DeleteInvestmentPortfolioUseCase(
    private val investmentPortfolioRepository: InvestmentPortfolioRepository
) : UseCaseWithoutParams<Unit>() {

    override suspend fun run(): Either<Failure, Unit> =
        investmentPortfolioRepository.deleteInvestment()
}
