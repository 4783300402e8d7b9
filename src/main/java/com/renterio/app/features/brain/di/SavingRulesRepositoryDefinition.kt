/*
 * Binds SavingRulesRepository to SavingRulesRepositoryImplementation, handing it the data store
 * factory that Koin resolves from the scope; requests for the interface get this implementation.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.repository.SavingRulesRepository
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SavingRulesRepositoryDefinition : (Scope, DefinitionParameters) -> SavingRulesRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SavingRulesRepository = SavingRulesRepository.SavingRulesRepositoryImplementation(
        factory = scope.get(),
    )
}
