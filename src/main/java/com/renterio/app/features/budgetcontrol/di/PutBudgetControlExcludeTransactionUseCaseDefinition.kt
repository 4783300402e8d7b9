/*
 * Koin definition function that builds a PutBudgetControlExcludeTransactionUseCase from the
 * BudgetControlRepository in the container.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.BudgetControlRepository
import com.renterio.app.features.budgetcontrol.usecase.PutBudgetControlExcludeTransactionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PutBudgetControlExcludeTransactionUseCaseDefinition :
    Function2<Scope, ParametersHolder,
        PutBudgetControlExcludeTransactionUseCase> {
    /**
     * Resolves BudgetControlRepository when invoked; the definition for that repository has to be
     * loaded in a module visible to this scope, or Koin throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        PutBudgetControlExcludeTransactionUseCase(scope.get<BudgetControlRepository>())
}
