/*
 * Koin definition that creates a SplitterService around the RestClient found in the scope, and
 * SplitterRepositoryDefinition in turn resolves this service.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.service.SplitterService
import com.renterio.rest.RestClient
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SplitterServiceDefinition : (Scope, DefinitionParameters) -> SplitterService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SplitterService {
        return SplitterService(scope.get<RestClient>())
    }
}
