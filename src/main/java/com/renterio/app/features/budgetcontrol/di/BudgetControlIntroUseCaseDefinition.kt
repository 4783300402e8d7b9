/*
 * Koin definition function that produces a BudgetControlIntroUseCase whenever the container asks
 * for one.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.usecase.BudgetControlIntroUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetControlIntroUseCaseDefinition :
    Function2<Scope, ParametersHolder,
        BudgetControlIntroUseCase> {
    /**
     * Calls the no-argument constructor, so nothing is resolved from the scope and each call
     * yields a new object.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = BudgetControlIntroUseCase()
}
