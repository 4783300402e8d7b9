/*
 * Koin definition lambda that constructs CancellationSurveysUseCase, with its single constructor
 * argument looked up in the scope by type.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.usecase.CancellationSurveysUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val CancellationSurveysUseCaseDefinition : (Scope, DefinitionParameters) -> CancellationSurveysUseCase = {
        scope, _ -> CancellationSurveysUseCase(scope.get())
}
