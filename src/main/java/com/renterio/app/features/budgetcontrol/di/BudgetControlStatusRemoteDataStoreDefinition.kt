/*
 * Koin definition function that builds a BudgetControlStatusRemoteDataStore on top of the
 * BudgetControlService in the container.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.BudgetControlStatusRemoteDataStore
import com.renterio.app.features.budgetcontrol.service.BudgetControlService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetControlStatusRemoteDataStoreDefinition :
    Function2<Scope, ParametersHolder,
        BudgetControlStatusRemoteDataStore> {
    /**
     * BudgetControlService is resolved here, and its definition in turn resolves RestClient; a
     * missing link anywhere in that chain makes Koin throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        BudgetControlStatusRemoteDataStore(scope.get<BudgetControlService>())
}
