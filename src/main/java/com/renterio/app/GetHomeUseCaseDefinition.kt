/*
 * Builds a GetHomeUseCase for Koin from the HomeRepository resolved in the requesting scope.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.HomeRepository
import com.renterio.app.features.home.usecase.GetHomeUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object GetHomeUseCaseDefinition : Function2<Scope, DefinitionParameters, GetHomeUseCase> {
        /**
         * Ignores params; Koin throws if no HomeRepository can be resolved here.
         */
        override fun invoke(scope: Scope, params: DefinitionParameters) = GetHomeUseCase(
                scope.get<HomeRepository>()
        )
}
