/*
 * Assembles GetFeedsUseCase from three scope lookups; lookup parameters are ignored.
 */
package com.renterio.portfolio.di

import com.renterio.portfolio.data.paging.FeedsRemoteDataHolder
import com.renterio.portfolio.domain.mapper.FeedsGroupMapper
import com.renterio.portfolio.domain.usecases.GetFeedsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.renterio.dorvavio.common.domain.UserInvestmentPortfolioRepository as UserInvestmentRepository

class GetFeedsUseCaseFactory : Function2<Scope, ParametersHolder, GetFeedsUseCase> {
  /**
   * pagerFactory receives a FeedsRemoteDataHolder; holder and mapper are factory definitions, so
   * each use case gets fresh ones, while UserInvestmentRepository, the alias for
   * UserInvestmentPortfolioRepository, must come from another module.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetFeedsUseCase = GetFeedsUseCase(
    pagerFactory = scope.get<FeedsRemoteDataHolder>(),
    userInvestmentPortfolioRepository = scope.get<UserInvestmentRepository>(),
    mapper = scope.get<FeedsGroupMapper>()
  )
}
