/*
 * Koin definition function that builds a PostBudgetControlWithdrawalConfirmUseCase from the
 * container's BudgetControlRepository.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.BudgetControlRepository
import com.renterio.app.features.budgetcontrol.usecase.PostBudgetControlWithdrawalConfirmUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostBudgetControlWithdrawalConfirmUseCaseDefinition :
    Function2<Scope, ParametersHolder,
        PostBudgetControlWithdrawalConfirmUseCase> {
    /**
     * The repository is looked up on every invocation, so whether it is shared or new follows from
     * its own registration, not from this definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        PostBudgetControlWithdrawalConfirmUseCase(scope.get<BudgetControlRepository>())
}
