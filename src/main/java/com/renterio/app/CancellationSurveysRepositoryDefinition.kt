/*
 * Koin definition lambda that binds CancellationSurveysRepository to its
 * CancellationSurveysDataSource implementation, whose single constructor dependency is resolved
 * from the scope.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.repository.CancellationSurveysRepository
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val CancellationSurveysRepositoryDefinition : (Scope, DefinitionParameters) -> CancellationSurveysRepository = {
        scope, _ -> CancellationSurveysRepository.CancellationSurveysDataSource(scope.get())
}
