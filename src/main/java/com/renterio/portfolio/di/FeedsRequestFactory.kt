/*
 * Builds FeedsRequest from the scope's FeedsApi, ignoring lookup parameters.
 */
package com.renterio.portfolio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.portfolio.remote.FeedsApi
import app.portfolio.remote.FeedsRequest

class FeedsRequestFactory : Function2<Scope, ParametersHolder, FeedsRequest> {
  /**
   * Declared with single in portfolioModule, so this runs at most once per Koin container.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): FeedsRequest = FeedsRequest(
    feedsApi = scope.get<FeedsApi>()
  )
}
