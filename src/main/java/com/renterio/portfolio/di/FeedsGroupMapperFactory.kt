/*
 * Builds a FeedsGroupMapper with no dependencies, never reading the scope or parameters.
 */
package com.renterio.portfolio.di

import com.renterio.portfolio.domain.mapper.FeedsGroupMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeedsGroupMapperFactory : Function2<Scope, ParametersHolder, FeedsGroupMapper> {
  /**
   * Registered as factory, so each lookup gets a new mapper.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): FeedsGroupMapper = FeedsGroupMapper()
}
