/*
 * Koin definition lambda that builds CloseRequestService, pulling its only constructor dependency
 * from the scope by type.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.service.CloseRequestService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val CloseRequestServiceDefinition : (Scope, DefinitionParameters) -> CloseRequestService = {
        scope, _ -> CloseRequestService(scope.get())
}
