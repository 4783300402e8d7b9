/*
 * Creates a SavingRulesCacheDataStore that wraps the saving rules DAO resolved from the Koin
 * scope; the definition parameters are not used.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.repository.SavingRulesCacheDataStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SavingRulesCacheDataStoreDefinition : (Scope, DefinitionParameters) -> SavingRulesCacheDataStore {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SavingRulesCacheDataStore = SavingRulesCacheDataStore(
        savingRulesDao = scope.get(),
    )
}
