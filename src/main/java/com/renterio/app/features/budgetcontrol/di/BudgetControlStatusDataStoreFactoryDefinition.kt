/*
 * Assembles the status data store factory from a cache store and a remote store, both resolved
 * from Koin; both repository definitions that need status data receive this factory.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.BudgetControlStatusCacheDataStore
import com.renterio.app.features.budgetcontrol.repository.BudgetControlStatusDataStoreFactory
import com.renterio.app.features.budgetcontrol.repository.BudgetControlStatusRemoteData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

//region BudgetControlStatusDataStoreFactory

internal object BudgetControlStatusDataStoreFactoryDefinition :
    (Scope, ParametersHolder) -> BudgetControlStatusDataStoreFactory {

    //region override methods

    override fun invoke(scope: Scope, params: ParametersHolder): BudgetControlStatusDataStoreFactory {
        // Argument order follows the constructor, with the cache store first and the remote store
        // second.
        return BudgetControlStatusDataStoreFactory(
            scope.get<BudgetControlStatusCacheDataStore>(),
            scope.get<BudgetControlStatusRemoteData>()
        )
    }
    //endregion
}

//endregion
