/*
 * Koin definition function that builds a GetBudgetControlTrackerUseCase from the
 * BudgetControlRepository in the container.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.BudgetControlRepository
import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlTrackerUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetBudgetControlTrackerUseCaseDefinition :
    Function2<Scope, ParametersHolder,
        GetBudgetControlTrackerUseCase> {
    /**
     * The repository is resolved when this runs; whether it is shared with the other use cases
     * depends on how BudgetControlRepository is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetBudgetControlTrackerUseCase(scope.get<BudgetControlRepository>())
}
