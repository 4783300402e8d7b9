/*
 * Koin factory for UpdateIncomeUseCase, whose single dependency comes from the scope.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.usecase.UpdateIncomeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateIncomeUseCaseDefinition : Function2<Scope, ParametersHolder, UpdateIncomeUseCase> {
    /**
     * The fetched type follows the constructor's parameter type.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UpdateIncomeUseCase = UpdateIncomeUseCase(scope.get())
}
