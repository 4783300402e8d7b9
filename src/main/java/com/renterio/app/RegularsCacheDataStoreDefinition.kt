/*
 * Koin definition building RegularsCacheDataStore, whose single constructor argument the scope
 * resolves by its inferred type; parameters are ignored.
 */
package com.renterio.app

import com.renterio.app.features.regulars.repository.RegularsCacheDataStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val RegularsCacheDataStoreDefinition: (Scope, DefinitionParameters) -> RegularsCacheDataStore = { scope, _ ->
    RegularsCacheDataStore(scope.get())
}
