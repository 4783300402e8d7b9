/*
 * Defines how Koin builds a GetTransactionsUseCase over a TransactionsRepository resolved from the
 * container.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.TransactionsRepository
import com.renterio.app.features.savings.usecase.GetTransactionsUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTransactionsUseCaseDefinition : Function2<Scope, DefinitionParameters, GetTransactionsUseCase> {
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): GetTransactionsUseCase {
        // Resolving TransactionsRepository through TransactionsRepositoryDefinition also pulls in
        // TransactionsService and then RestClient, so that whole chain must be registered.
        return GetTransactionsUseCase(scope.get<TransactionsRepository>())
    }
}
