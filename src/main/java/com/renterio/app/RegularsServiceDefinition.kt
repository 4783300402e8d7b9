/*
 * Koin definition building RegularsService from one scope-resolved dependency; any definition
 * parameters passed in are ignored.
 */
package com.renterio.app

import com.renterio.app.features.regulars.service.RegularsService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val RegularsServiceDefinition: (Scope, DefinitionParameters) -> RegularsService = { scope, _ ->
    RegularsService(scope.get())
}
