/*
 * Koin factory for PutBudgetControlPocketUseCase, constructed from a single scope lookup.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.usecase.PutBudgetControlPocketUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PutBudgetControlPocketUseCaseDefinition : Function2<Scope, ParametersHolder, PutBudgetControlPocketUseCase> {
    /**
     * Koin throws here if no matching definition is registered.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PutBudgetControlPocketUseCase = PutBudgetControlPocketUseCase(scope.get())
}
