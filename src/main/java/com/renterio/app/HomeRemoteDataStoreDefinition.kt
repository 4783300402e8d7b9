/*
 * Koin definition building HomeRemoteDataStore on top of the HomeService resolved from the scope,
 * producing the second store that HomeDataStoreFactory receives.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.HomeRemoteDataStore
import com.renterio.app.features.home.service.HomeService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeRemoteDataStoreDefinition : Function2<Scope, DefinitionParameters, HomeRemoteDataStore> {
  override fun invoke(
    _this: Scope,
    parametersHolder: DefinitionParameters,
  ): HomeRemoteDataStore = HomeRemoteDataStore(_this.get<HomeService>())
}
