/*
 * Creates the budget control regulars repository by wrapping the RegularsService held by Koin; any
 * call parameters are ignored.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.BudgetControlRegularsRepository
import com.renterio.app.features.regulars.service.RegularsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

//region BudgetControlRegularsRepository

internal object BudgetControlRegularsRepositoryDefinition :
    (Scope, ParametersHolder) -> BudgetControlRegularsRepository {

    //region override methods

    override fun invoke(scope: Scope, params: ParametersHolder): BudgetControlRegularsRepository {
        // Fails if no RegularsService definition is registered in this scope.
        return BudgetControlRegularsRepository.BudgetControlRegularsRepositoryImpl(
            scope.get<RegularsService>()
        )
    }
    //endregion
}

//endregion
