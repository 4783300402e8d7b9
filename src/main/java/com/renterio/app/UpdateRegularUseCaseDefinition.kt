/*
 * Koin definition building UpdateRegularUseCase, resolving its single constructor argument from
 * the scope by type; parameters are ignored.
 */
package com.renterio.app

import com.renterio.app.features.regulars.usecase.UpdateRegularUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val UpdateRegularUseCaseDefinition: (Scope, DefinitionParameters) -> UpdateRegularUseCase = { scope, _ ->
    UpdateRegularUseCase(scope.get())
}
