/*
 * Koin factory for PutBudgetControlUseCase with its one dependency resolved from the scope.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.usecase.PutBudgetControlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PutBudgetControlUseCaseDefinition : Function2<Scope, ParametersHolder, PutBudgetControlUseCase> {
    /**
     * Parameters passed at resolution play no part.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PutBudgetControlUseCase = PutBudgetControlUseCase(scope.get())
}
