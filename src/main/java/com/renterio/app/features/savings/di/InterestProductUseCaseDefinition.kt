/*
 * Defines how Koin builds an InterestProductUseCase, injecting the InterestRepository found in the
 * requesting scope.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.InterestRepository
import com.renterio.app.features.savings.usecase.InterestProductUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object InterestProductUseCaseDefinition : Function2<Scope, DefinitionParameters, InterestProductUseCase> {
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): InterestProductUseCase {
        // Koin throws if InterestRepository has no reachable definition, and each invocation
        // builds a new use case around that repository.
        return InterestProductUseCase(scope.get<InterestRepository>())
    }
}
