/*
 * Koin definition building GetRegularsUseCase from one scope-resolved dependency, ignoring any
 * definition parameters passed in.
 */
package com.renterio.app

import com.renterio.app.features.regulars.usecase.GetRegularsUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val GetRegularsUseCaseDefinition: (Scope, DefinitionParameters) -> GetRegularsUseCase = { scope, _ ->
    GetRegularsUseCase(scope.get())
}
