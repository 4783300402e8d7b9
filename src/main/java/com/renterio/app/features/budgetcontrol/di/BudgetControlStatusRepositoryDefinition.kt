/*
 * Provides the budget control status repository, backed by a data store factory resolved from
 * Koin, the same type BudgetControlRepository receives.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.BudgetControlStatusDataStoreFactory
import com.renterio.app.features.budgetcontrol.repository.BudgetControlStatusRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

//region BudgetControlStatusRepository

internal object BudgetControlStatusRepositoryDefinition :
    (Scope, ParametersHolder) -> BudgetControlStatusRepository {

    //region override methods

    override fun invoke(scope: Scope, params: ParametersHolder): BudgetControlStatusRepository {
        // Whether this factory is one shared instance depends on how its definition is registered,
        // not on this code.
        return BudgetControlStatusRepository.BudgetControlStatusRepositoryImpl(
            scope.get<BudgetControlStatusDataStoreFactory>()
        )
    }
    //endregion
}

//endregion
