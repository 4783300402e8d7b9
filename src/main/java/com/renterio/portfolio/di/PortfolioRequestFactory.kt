/*
 * Builds PortfolioRequest from the scope's PortfolioPerformanceApi, ignoring lookup parameters.
 */
package com.renterio.portfolio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.portfolio.remote.PortfolioPerformanceApi
import app.portfolio.remote.PortfolioRequest

class PortfolioRequestFactory : Function2<Scope, ParametersHolder, PortfolioRequest> {
  /**
   * PortfolioPerformanceApi is not declared in portfolioModule, so another loaded module must
   * provide it.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): PortfolioRequest = PortfolioRequest(
    portfolioApi = scope.get<PortfolioPerformanceApi>()
  )
}
