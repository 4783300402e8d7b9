/*
 * Supplies DeleteGoalCompletedUseCase to Koin, constructed with the AccountRepository resolved
 * from the calling scope.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.app.features.savings.usecase.DeleteGoalCompletedUseCase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteGoalCompletedUseCaseDefinition :
    Function2<Scope, DefinitionParameters, DeleteGoalCompletedUseCase> {
    /**
     * Parameters passed at injection are ignored, and if no AccountRepository is reachable from
     * the scope, Koin fails to resolve it.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        DeleteGoalCompletedUseCase(scope.get<AccountRepository>())
}
