/*
 * Koin definition that builds a GetPrimaryAccountUseCase around the AccountRepository resolved
 * from the current scope.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.app.features.savings.usecase.GetPrimaryAccountUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * If no AccountRepository is registered where this scope can see it, get() throws and no use case
 * is created.
 */
internal val GetPrimaryAccountUseCaseDefinition: Scope.(parameters: DefinitionParameters) -> GetPrimaryAccountUseCase =
    {
        GetPrimaryAccountUseCase(
            get<AccountRepository>()
        )
    }
