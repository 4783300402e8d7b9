/*
 * Defines how Koin builds a TransactionsService on top of the RestClient resolved from the
 * requesting scope.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.service.TransactionsService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object TransactionsServiceDefinition : Function2<Scope, DefinitionParameters, TransactionsService> {
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): TransactionsService {
        // RestClient is named by its fully qualified name, and Koin throws if it has no reachable
        // definition.
        return TransactionsService(scope.get<com.renterio.rest.RestClient>())
    }
}
