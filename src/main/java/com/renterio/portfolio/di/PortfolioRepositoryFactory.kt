/*
 * Builds PortfolioRepositoryImpl from the local data source and PortfolioRequest, both declared as
 * factory entries in portfolioModule.
 */
package com.renterio.portfolio.di

import com.renterio.portfolio.data.PortfolioRepositoryImpl
import com.renterio.portfolio.data.local.PortfolioLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.portfolio.remote.PortfolioRequest

class PortfolioRepositoryFactory : Function2<Scope, ParametersHolder, PortfolioRepositoryImpl> {
  /**
   * Both lookups are factory definitions, so each repository gets its own new local and remote
   * data source.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): PortfolioRepositoryImpl = PortfolioRepositoryImpl(
    localDataSource = scope.get<PortfolioLocalDataSource>(),
    remoteDataSource = scope.get<PortfolioRequest>()
  )
}
