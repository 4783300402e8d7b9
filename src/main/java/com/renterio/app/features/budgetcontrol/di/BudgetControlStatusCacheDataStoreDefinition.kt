package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.database.BudgetControlStatusDao
import com.renterio.app.features.budgetcontrol.repository.BudgetControlStatusCacheDataStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BudgetControlStatusCacheDataStoreDefinition :
    Function2<Scope, DefinitionParameters,
        BudgetControlStatusCacheDataStore> {
    /**
     * Needs BudgetControlStatusDao registered in the graph; Koin throws at resolution time
     * otherwise.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        BudgetControlStatusCacheDataStore(scope.get<BudgetControlStatusDao>())
}
