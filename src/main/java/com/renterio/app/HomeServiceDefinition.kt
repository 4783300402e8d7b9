/*
 * Koin definition creating HomeService around the RestClient from the scope, so RestClient must be
 * registered; HomeRemoteDataStoreDefinition resolves this service in turn.
 */
package com.renterio.app

import com.renterio.app.features.home.service.HomeService
import com.renterio.rest.RestClient
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeServiceDefinition : Function2<Scope, DefinitionParameters, HomeService> {
  override fun invoke(
    _this: Scope,
    parametersHolder: DefinitionParameters,
  ): HomeService = HomeService(_this.get<RestClient>())
}
