/*
 * Koin definition function that builds BudgetControlStatusRemoteData around a
 * BudgetControlStatusRemoteDataStore taken from the container.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.BudgetControlStatusRemoteData
import com.renterio.app.features.budgetcontrol.repository.BudgetControlStatusRemoteDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetControlStatusRemoteDataDefinition :
    Function2<Scope, ParametersHolder,
        BudgetControlStatusRemoteData> {
    /**
     * Resolving the data store pulls in BudgetControlService and then RestClient through their own
     * definitions, so all three must be registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        BudgetControlStatusRemoteData(scope.get<BudgetControlStatusRemoteDataStore>())
}
