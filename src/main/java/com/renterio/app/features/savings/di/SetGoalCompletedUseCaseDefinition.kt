/*
 * Supplies SetGoalCompletedUseCase to Koin, backed by the AccountRepository resolved from the
 * calling scope.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.app.features.savings.usecase.SetGoalCompletedUseCase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SetGoalCompletedUseCaseDefinition :
    Function2<Scope, DefinitionParameters, SetGoalCompletedUseCase> {
    /**
     * Parameters are not read, and if no AccountRepository is reachable from the scope, resolution
     * fails.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        SetGoalCompletedUseCase(scope.get<AccountRepository>())
}
