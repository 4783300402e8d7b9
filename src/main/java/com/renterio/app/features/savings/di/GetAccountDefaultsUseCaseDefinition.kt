/*
 * Defines how Koin builds a GetAccountDefaultsUseCase, wiring in the AccountRepository that the
 * requesting scope resolves.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.app.features.savings.usecase.GetAccountDefaultsUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAccountDefaultsUseCaseDefinition : Function2<Scope, DefinitionParameters, GetAccountDefaultsUseCase> {
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): GetAccountDefaultsUseCase {
        // Resolution fails with a Koin error when no AccountRepository definition is reachable, so
        // that repository must be declared wherever this definition is used.
        return GetAccountDefaultsUseCase(scope.get<AccountRepository>())
    }
}
