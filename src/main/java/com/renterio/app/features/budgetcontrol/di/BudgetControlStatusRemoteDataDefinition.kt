package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.BudgetControlStatusRemoteData
import com.renterio.app.features.budgetcontrol.repository.BudgetControlStatusRemoteDataStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BudgetControlStatusRemoteDataDefinition :
    Function2<Scope, DefinitionParameters,
        BudgetControlStatusRemoteData> {
    /**
     * Wraps BudgetControlStatusRemoteDataStore; resolving it pulls in the whole service and
     * RestClient chain.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        BudgetControlStatusRemoteData(scope.get<BudgetControlStatusRemoteDataStore>())
}
