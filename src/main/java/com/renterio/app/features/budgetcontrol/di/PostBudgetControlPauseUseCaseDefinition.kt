/*
 * Koin definition function that builds a PostBudgetControlPauseUseCase from the
 * BudgetControlRepository in the container.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.BudgetControlRepository
import com.renterio.app.features.budgetcontrol.usecase.PostBudgetControlPauseUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostBudgetControlPauseUseCaseDefinition :
    Function2<Scope, ParametersHolder,
        PostBudgetControlPauseUseCase> {
    /**
     * Koin throws at this point if BudgetControlRepository has no definition reachable from the
     * given scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PostBudgetControlPauseUseCase(scope.get<BudgetControlRepository>())
}
