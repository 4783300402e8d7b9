/*
 * Koin factory for GetIncomeUseCase using one dependency taken from the scope.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.usecase.GetIncomeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetIncomeUseCaseDefinition : Function2<Scope, ParametersHolder, GetIncomeUseCase> {
    /**
     * Any parameters supplied at resolution are ignored.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetIncomeUseCase = GetIncomeUseCase(scope.get())
}
