/*
 * Defines how Koin builds an EditPocketUseCase on top of the AccountRepository resolved from the
 * requesting scope.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.app.features.savings.usecase.EditPocketUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object EditPocketUseCaseDefinition : Function2<Scope, DefinitionParameters, EditPocketUseCase> {
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): EditPocketUseCase {
        // A new use case is created per invocation, while the repository instance comes from the
        // container.
        return EditPocketUseCase(scope.get<AccountRepository>())
    }
}
