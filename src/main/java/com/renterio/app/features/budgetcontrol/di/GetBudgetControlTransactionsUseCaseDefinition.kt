/*
 * Koin definition function that builds a GetBudgetControlTransactionsUseCase from the container's
 * BudgetControlRepository.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.BudgetControlRepository
import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlTransactionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetBudgetControlTransactionsUseCaseDefinition :
    Function2<Scope, ParametersHolder,
        GetBudgetControlTransactionsUseCase> {
    /**
     * Resolves BudgetControlRepository through the scope, the same type that the tracker, pause,
     * withdrawal, exclude and instalments use cases depend on.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        GetBudgetControlTransactionsUseCase(scope.get<BudgetControlRepository>())
}
