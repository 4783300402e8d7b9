/*
 * Koin definition that binds the SplitterRepository type to its SplitterDatasource implementation
 * and wires in a SplitterService resolved from the same scope.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.repository.SplitterRepository
import com.renterio.app.features.brain.service.SplitterService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SplitterRepositoryDefinition : (Scope, DefinitionParameters) -> SplitterRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SplitterRepository {
        // This lookup fails if the scope cannot supply a SplitterService, which
        // SplitterServiceDefinition builds.
        return SplitterRepository.SplitterDatasource(scope.get<SplitterService>())
    }
}
