/*
 * Koin definition wrapping the HomeDao resolved from the scope in a HomeCacheDataStore, which
 * HomeDataStoreFactoryDefinition then passes as its first argument.
 */
package com.renterio.app

import com.renterio.app.features.home.database.HomeDao
import com.renterio.app.features.home.repository.HomeCacheDataStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeCacheDataStoreDefinition : Function2<Scope, DefinitionParameters, HomeCacheDataStore> {
  override fun invoke(
    _this: Scope,
    parametersHolder: DefinitionParameters,
  ): HomeCacheDataStore = HomeCacheDataStore(_this.get<HomeDao>())
}
