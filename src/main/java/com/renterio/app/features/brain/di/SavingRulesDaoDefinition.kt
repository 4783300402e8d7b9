/*
 * Obtains the SavingRulesDao by resolving SavingRulesDatabase from the scope and calling its DAO
 * accessor, so the DAO belongs to whichever database instance Koin returns.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.database.SavingRulesDao
import com.renterio.app.features.brain.database.SavingRulesDatabase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SavingRulesDaoDefinition : (Scope, DefinitionParameters) -> SavingRulesDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SavingRulesDao = scope.get<SavingRulesDatabase>().savingRulesDao()
}
