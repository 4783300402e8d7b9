/*
 * Koin definition function that builds a PutBudgetControlWithdrawalCalculateUseCase from the
 * BudgetControlRepository in the container.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.BudgetControlRepository
import com.renterio.app.features.budgetcontrol.usecase.PutBudgetControlWithdrawalCalculateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PutBudgetControlWithdrawalCalculateUseCaseDefinition :
    Function2<Scope, ParametersHolder,
        PutBudgetControlWithdrawalCalculateUseCase> {
    /**
     * The repository is resolved when this runs, and a missing BudgetControlRepository definition
     * makes Koin throw instead of building the use case.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        PutBudgetControlWithdrawalCalculateUseCase(scope.get<BudgetControlRepository>())
}
