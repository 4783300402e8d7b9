/*
 * Koin definition lambda that builds CloseRequestUseCase, resolving its constructor dependency
 * from the scope each time it runs.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.usecase.CloseRequestUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val CloseRequestUseCaseDefinition : (Scope, DefinitionParameters) -> CloseRequestUseCase = {
        scope, _ -> CloseRequestUseCase(scope.get())
}
