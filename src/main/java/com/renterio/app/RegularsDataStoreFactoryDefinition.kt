/*
 * Koin definition building RegularsDataStoreFactory from two dependencies, each resolved from the
 * scope by its constructor parameter's type; parameters are ignored.
 */
package com.renterio.app

import com.renterio.app.features.regulars.repository.RegularsDataStoreFactory
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val RegularsDataStoreFactoryDefinition: (Scope, DefinitionParameters) -> RegularsDataStoreFactory = { scope, _ ->
    RegularsDataStoreFactory(scope.get(), scope.get())
}
