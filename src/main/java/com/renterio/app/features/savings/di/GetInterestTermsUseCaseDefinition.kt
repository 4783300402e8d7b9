/*
 * Defines how Koin builds a GetInterestTermsUseCase, backed by the InterestTermsRepository
 * resolved from the requesting scope.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.InterestTermsRepository
import com.renterio.app.features.savings.usecase.GetInterestTermsUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object GetInterestTermsUseCaseDefinition : Function2<Scope, DefinitionParameters, GetInterestTermsUseCase> {
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): GetInterestTermsUseCase {
        // Each invocation constructs a new use case, and Koin throws if InterestTermsRepository
        // cannot be resolved from this scope.
        return GetInterestTermsUseCase(scope.get<InterestTermsRepository>())
    }
}
