/*
 * Supplies the token issuing service to the Koin graph, building a new one on each call around the
 * RestClient that the scope resolves.
 */
package com.renterio.app

import com.renterio.app.features.login.service.IssueTokenService
import com.renterio.rest.RestClient
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object IssueTokenServiceFactory : (Scope, DefinitionParameters) -> IssueTokenService {
    override fun invoke(scope: Scope, p1: DefinitionParameters): IssueTokenService {
        val client: RestClient = scope.get()
        return IssueTokenService(client)
    }
}
