/*
 * Builds PortfolioDeepLink from the PortfolioType in scope; lookup parameters are ignored.
 */
package com.renterio.portfolio.di

import com.renterio.investments.common.PortfolioType
import app.deeplink2.PortfolioDeepLink
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PortfolioDeepLinkFactory : Function2<Scope, ParametersHolder, PortfolioDeepLink> {
  /**
   * PortfolioType is not declared in portfolioModule and must come from another loaded module.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): PortfolioDeepLink = PortfolioDeepLink(
    portfolioType = scope.get<PortfolioType>()
  )
}
