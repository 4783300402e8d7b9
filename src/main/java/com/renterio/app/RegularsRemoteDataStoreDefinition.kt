/*
 * Koin definition building RegularsRemoteDataStore, resolving its only constructor argument from
 * the scope by type and ignoring parameters.
 */
package com.renterio.app

import com.renterio.app.features.regulars.repository.RegularsRemoteDataStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val RegularsRemoteDataStoreDefinition: (Scope, DefinitionParameters) -> RegularsRemoteDataStore = { scope, _ ->
    RegularsRemoteDataStore(scope.get())
}
