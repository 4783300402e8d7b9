/*
 * Builds GetPortfolioOverviewUseCase from the investment portfolio repository and
 * UserRemoteDataSource; lookup parameters are ignored.
 */
package com.renterio.portfolio.di

import com.renterio.portfolio.domain.usecases.GetPortfolioOverviewUseCase
import com.renterio.user.data.remote.UserRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.renterio.dorvavio.common.domain.UserInvestmentPortfolioRepository as UserInvestmentRepository

internal class GetPortfolioOverviewUseCaseFactory : Function2<Scope, ParametersHolder, GetPortfolioOverviewUseCase> {
  /**
   * Neither dependency is declared in portfolioModule, so both must come from other loaded
   * modules, or scope.get throws when this runs.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetPortfolioOverviewUseCase = GetPortfolioOverviewUseCase(
    userInvestmentPortfolioRepository = scope.get<UserInvestmentRepository>(),
    userRepository = scope.get<UserRemoteDataSource>()
  )
}
