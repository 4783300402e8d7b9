/*
 * Defines how Koin builds an InterestPromoUseCase, which needs nothing from the container.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.usecase.InterestPromoUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object InterestPromoUseCaseDefinition : Function2<Scope, DefinitionParameters, InterestPromoUseCase> {
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): InterestPromoUseCase {
        // Each invocation returns a new instance with no injected state.
        return InterestPromoUseCase()
    }
}
