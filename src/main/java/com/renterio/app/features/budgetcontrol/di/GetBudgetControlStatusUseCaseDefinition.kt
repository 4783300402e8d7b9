/*
 * Koin factory for GetBudgetControlStatusUseCase, built from one dependency resolved from the
 * scope.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetBudgetControlStatusUseCaseDefinition : Function2<Scope, ParametersHolder, GetBudgetControlStatusUseCase> {
    /**
     * Each call constructs a new instance; whether that instance is reused depends on how this
     * definition is registered.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetBudgetControlStatusUseCase = GetBudgetControlStatusUseCase(scope.get())
}
