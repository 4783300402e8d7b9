/*
 * Builds PortfolioRepositoryUseCase around a PortfolioRepository looked up in the scope; lookup
 * parameters are ignored.
 */
package com.renterio.portfolio.di

import com.renterio.portfolio.domain.usecases.PortfolioRepositoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import portfolio.orders.PortfolioRepository

class PortfolioRepositoryUseCaseFactory : Function2<Scope, ParametersHolder, PortfolioRepositoryUseCase> {
  /**
   * The lookup asks for the PortfolioRepository type, so a definition for that type must exist or
   * scope.get throws.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): PortfolioRepositoryUseCase = PortfolioRepositoryUseCase(
    repository = scope.get<PortfolioRepository>()
  )
}
