/*
 * Builds PortfolioLocalDataSource around the scope's PortfolioPerformanceDao; lookup parameters
 * are ignored.
 */
package com.renterio.portfolio.di

import com.renterio.portfolio.data.local.PortfolioLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import portfolio.db.PortfolioPerformanceDao

class PortfolioLocalDataSourceFactory : Function2<Scope, ParametersHolder, PortfolioLocalDataSource> {
  /**
   * portfolioModule does not declare the DAO, so another loaded module must provide it.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): PortfolioLocalDataSource = PortfolioLocalDataSource(
    portfolioPerformanceDao = scope.get<PortfolioPerformanceDao>()
  )
}
