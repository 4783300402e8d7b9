package com.renterio.portfolio.di

import com.renterio.portfolio.domain.usecases.GetPortfolioOverviewUseCase
import com.renterio.user.data.remote.UserRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import dorvavio.UserInvestmentRepository

/**
 * UserInvestmentRepository is passed as investmentPortfolioRepository; both dependencies come from
 * the scope, not from parameters.
 */
class GetPortfolioOverviewUseCaseFactory : Function2<Scope, ParametersHolder, GetPortfolioOverviewUseCase> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetPortfolioOverviewUseCase = GetPortfolioOverviewUseCase(
    investmentPortfolioRepository = scope.get<UserInvestmentRepository>(),
    userRemoteDataSource = scope.get<UserRemoteDataSource>()
  )
}
