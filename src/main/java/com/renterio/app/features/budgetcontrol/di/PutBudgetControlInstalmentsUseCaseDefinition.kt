/*
 * Koin definition function that builds a PutBudgetControlInstalmentsUseCase from the container's
 * BudgetControlRepository.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.BudgetControlRepository
import com.renterio.app.features.budgetcontrol.usecase.PutBudgetControlInstalmentsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PutBudgetControlInstalmentsUseCaseDefinition :
    Function2<Scope, ParametersHolder,
        PutBudgetControlInstalmentsUseCase> {
    /**
     * Takes the same dependency type as the other BudgetControlRepository-based use cases,
     * resolved through the scope when this runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        PutBudgetControlInstalmentsUseCase(scope.get<BudgetControlRepository>())
}
