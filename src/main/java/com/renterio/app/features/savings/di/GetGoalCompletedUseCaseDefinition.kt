/*
 * Koin definition that builds a GetGoalCompletedUseCase around the AccountRepository resolved from
 * the current scope.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.app.features.savings.usecase.GetGoalCompletedUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolution fails here if no AccountRepository definition is reachable from this scope.
 */
internal val GetGoalCompletedUseCaseDefinition: Scope.(parameters: DefinitionParameters) -> GetGoalCompletedUseCase =
    {
        GetGoalCompletedUseCase(
            get<AccountRepository>()
        )
    }
