package com.renterio.app

import com.renterio.app.features.cashback.service.CashbackService
import com.renterio.rest.RestClient
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

// Koin singleton definition: the service is built on the shared RestClient.
internal object CashbackServiceDefinition : (Scope, DefinitionParameters) -> CashbackService {
    /**
     * RestClient is resolved from this scope, so resolution fails unless a RestClient definition
     * is reachable from it.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters) =
        CashbackService(
            scope.get<RestClient>()
        )
}
