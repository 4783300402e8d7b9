/*
 * Defines how Koin builds a TransactionsRepository, choosing the network-backed
 * TransactionsNetworkCall variant.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.TransactionsRepository
import com.renterio.app.features.savings.service.TransactionsService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object TransactionsRepositoryDefinition : Function2<Scope, DefinitionParameters, TransactionsRepository> {
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): TransactionsRepository {
        // Any consumer asking for TransactionsRepository through this definition receives this
        // network-backed variant, which wraps the TransactionsService resolved from the scope.
        return TransactionsRepository.TransactionsNetworkCall(scope.get<TransactionsService>())
    }
}
