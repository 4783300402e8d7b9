/*
 * Koin factory for GetBudgetControlPocketUseCase that looks up its single dependency in the scope.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlPocketUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetBudgetControlPocketUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetBudgetControlPocketUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetBudgetControlPocketUseCase {
        // The type to fetch is inferred from the constructor, and a missing definition makes Koin
        // throw here.
        return GetBudgetControlPocketUseCase(scope.get())
    }
}
