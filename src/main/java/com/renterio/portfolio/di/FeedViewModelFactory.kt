/*
 * Builds FeedViewModel for Koin from the scope's GetFeedsUseCase and PortfolioType, ignoring
 * lookup parameters.
 */
package com.renterio.portfolio.di

import com.renterio.investments.common.PortfolioType
import com.renterio.portfolio.domain.usecases.GetFeedsUseCase
import com.renterio.portfolio.ui.activityfragment.FeedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeedViewModelFactory : Function2<Scope, ParametersHolder, FeedViewModel> {
  /**
   * PortfolioType is not declared in portfolioModule, so another loaded module must supply it or
   * scope.get throws.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): FeedViewModel = FeedViewModel(
    getFeedsUseCase = scope.get<GetFeedsUseCase>(),
    portfolioType = scope.get<PortfolioType>()
  )
}
