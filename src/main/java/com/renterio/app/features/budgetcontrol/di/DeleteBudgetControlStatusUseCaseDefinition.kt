/*
 * Koin factory that builds DeleteBudgetControlStatusUseCase, handing it one dependency resolved by
 * type from the scope.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.usecase.DeleteBudgetControlStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteBudgetControlStatusUseCaseDefinition : Function2<Scope, ParametersHolder, DeleteBudgetControlStatusUseCase> {
    /**
     * The type looked up is inferred from the constructor, and parameters are ignored.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DeleteBudgetControlStatusUseCase = DeleteBudgetControlStatusUseCase(scope.get())
}
