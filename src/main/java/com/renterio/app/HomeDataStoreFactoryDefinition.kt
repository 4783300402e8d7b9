/*
 * Koin definition that resolves HomeCacheDataStore and HomeRemoteDataStore from the scope and
 * hands both to HomeDataStoreFactory in that order, each built first through its own definition.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.HomeCacheDataStore
import com.renterio.app.features.home.repository.HomeDataStoreFactory
import com.renterio.app.features.home.repository.HomeRemoteDataStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeDataStoreFactoryDefinition : Function2<Scope, DefinitionParameters, HomeDataStoreFactory> {
  override fun invoke(
    _this: Scope,
    parametersHolder: DefinitionParameters,
  ): HomeDataStoreFactory = HomeDataStoreFactory(_this.get<HomeCacheDataStore>(), _this.get<HomeRemoteDataStore>())
}
