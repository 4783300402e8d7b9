package com.renterio.app

import com.renterio.rest.RestClient
import com.renterio.rest.authenticator.service.RefreshTokenService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object RefreshTokenServiceDefinition : Function2<Scope, DefinitionParameters, RefreshTokenService> {

    override fun invoke(scope: Scope, it: DefinitionParameters): RefreshTokenService {
        // Uses whichever RestClient the scope provides, so a RestClient definition must be
        // registered.
        val restClient: RestClient = scope.get()
        return RefreshTokenService(
            restClient = restClient
        )
    }
}
