/*
 * Supplies DeleteAllGoalsCompletedUseCase to Koin, backed by the AccountRepository resolved from
 * the calling scope rather than by a goal-completed DAO.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.app.features.savings.usecase.DeleteAllGoalsCompletedUseCase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteAllGoalsCompletedUseCaseDefinition :
    Function2<Scope, DefinitionParameters, DeleteAllGoalsCompletedUseCase> {
    /**
     * Takes no injection parameters; the repository is looked up in the scope on each call of this
     * function.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        DeleteAllGoalsCompletedUseCase(scope.get<AccountRepository>())
}
