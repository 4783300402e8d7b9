/*
 * Creates a SavingRulesRemoteDataStore around a SavingRulesService resolved from the Koin scope,
 * so the service binding must exist in the graph when this runs.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.repository.SavingRulesRemoteDataStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SavingRulesRemoteDataStoreDefinition : (Scope, DefinitionParameters) -> SavingRulesRemoteDataStore {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SavingRulesRemoteDataStore = SavingRulesRemoteDataStore(
        savingRulesService = scope.get(),
    )
}
