/*
 * Koin definition function that builds a BudgetControlStatusCacheDataStore from the
 * BudgetControlStatusDao held by the container.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.database.BudgetControlStatusDao
import com.renterio.app.features.budgetcontrol.repository.BudgetControlStatusCacheDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetControlStatusCacheDataStoreDefinition :
    Function2<Scope, ParametersHolder,
        BudgetControlStatusCacheDataStore> {
    /**
     * The DAO is resolved when this runs, so the module that registers BudgetControlStatusDao must
     * be loaded first or Koin throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        BudgetControlStatusCacheDataStore(scope.get<BudgetControlStatusDao>())
}
