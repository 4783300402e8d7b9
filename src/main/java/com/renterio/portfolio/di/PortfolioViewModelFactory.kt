/*
 * Builds PortfolioViewModel from five scope lookups: portfolio type, repository use case, feature
 * use case, analytics tracker and config repository; lookup parameters are ignored.
 */
package com.renterio.portfolio.di

import analytics.tracking.AnalyticsTracker
import com.renterio.config.repository.ConfigRepository
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.investments.common.PortfolioType
import com.renterio.portfolio.domain.usecases.PortfolioRepositoryUseCase
import com.renterio.portfolio.ui.portfoliofragment.PortfolioViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PortfolioViewModelFactory : Function2<Scope, ParametersHolder, PortfolioViewModel> {
  /**
   * Only PortfolioRepositoryUseCase is declared in portfolioModule; the other four must come from
   * other loaded modules, and a missing one makes scope.get throw when the view model is created.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): PortfolioViewModel = PortfolioViewModel(
    portfolioType = scope.get<PortfolioType>(),
    repositoryUseCase = scope.get<PortfolioRepositoryUseCase>(),
    getFeaturesUseCase = scope.get<GetFeaturesUseCase>(),
    analyticsTracker = scope.get<AnalyticsTracker>(),
    configRepository = scope.get<ConfigRepository>()
  )
}
