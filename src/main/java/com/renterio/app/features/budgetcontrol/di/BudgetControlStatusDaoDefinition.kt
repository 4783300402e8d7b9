/*
 * Supplies the budget control status DAO by taking it from the Room database registered in Koin
 * instead of building one.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.database.BudgetControlStatusDao
import com.renterio.app.features.budgetcontrol.database.BudgetControlStatusDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

//region BudgetControlStatusDao definition

internal object BudgetControlStatusDaoDefinition : (Scope, ParametersHolder) -> BudgetControlStatusDao {

    //region override methods

    override fun invoke(scope: Scope, params: ParametersHolder): BudgetControlStatusDao {
        // The database definition must be registered, because the DAO is only reachable through
        // it.
        return scope.get<BudgetControlStatusDatabase>().budgetControlStatusDao()
    }
    //endregion
}

//endregion
