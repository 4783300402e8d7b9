/*
 * Koin factory for GetBudgetControlOverviewUseCase, whose one constructor dependency comes from
 * the scope by inferred type.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlOverviewUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetBudgetControlOverviewUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetBudgetControlOverviewUseCase> {
    /**
     * Parameters are unused, so callers need not pass any.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetBudgetControlOverviewUseCase = GetBudgetControlOverviewUseCase(scope.get())

}
