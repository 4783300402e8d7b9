/*
 * Koin factory for DeleteIncomeUseCase that resolves its single constructor dependency from the
 * scope and ignores parameters.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.usecase.DeleteIncomeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteIncomeUseCaseDefinition :
    Function2<Scope, ParametersHolder, DeleteIncomeUseCase> {
    /**
     * Resolution fails if that dependency is not registered.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DeleteIncomeUseCase = DeleteIncomeUseCase(scope.get())
}
