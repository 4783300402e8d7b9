/*
 * Supplies IncomeDao to Koin by asking the scope for the IncomeDatabase and taking its DAO, so the
 * database definition must also be resolvable.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.database.IncomeDao
import com.renterio.app.features.budgetcontrol.database.IncomeDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IncomeDaoDefinition : Function2<Scope, ParametersHolder, IncomeDao> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): IncomeDao = scope.get<IncomeDatabase>().incomeDao()
}
