/*
 * Koin definition lambda that constructs CancellationSurveysService, resolving its one constructor
 * dependency from the scope by inferred type.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.service.CancellationSurveysService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val CancellationSurveysServiceDefinition : (Scope, DefinitionParameters) -> CancellationSurveysService = {
        scope, _ -> CancellationSurveysService(scope.get())
}
