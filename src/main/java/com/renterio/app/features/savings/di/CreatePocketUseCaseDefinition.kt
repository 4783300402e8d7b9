/*
 * Defines how Koin builds a CreatePocketUseCase, handing it the AccountRepository resolved from
 * the scope that requests it.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.app.features.savings.usecase.CreatePocketUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object CreatePocketUseCaseDefinition : Function2<Scope, DefinitionParameters, CreatePocketUseCase> {
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): CreatePocketUseCase {
        // Koin's get throws if no AccountRepository definition can be reached from this scope.
        return CreatePocketUseCase(scope.get<AccountRepository>())
    }
}
