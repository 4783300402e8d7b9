/*
 * Koin factory for PostBudgetControlConfirmUseCase that injects one dependency resolved from the
 * scope.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.usecase.PostBudgetControlConfirmUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostBudgetControlConfirmUseCaseDefinition :
    Function2<Scope, ParametersHolder, PostBudgetControlConfirmUseCase> {
    /**
     * The dependency type is inferred from the constructor, and parameters are ignored.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PostBudgetControlConfirmUseCase = PostBudgetControlConfirmUseCase(scope.get())
}
