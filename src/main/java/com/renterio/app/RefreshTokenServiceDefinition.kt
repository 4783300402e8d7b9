/*
 * Builds RefreshTokenService on the RestClient resolved from the scope, so the RestClient
 * definition must be registered for this to resolve.
 */
package com.renterio.app

import com.renterio.rest.RestClient
import com.renterio.rest.authenticator.service.RefreshTokenService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RefreshTokenServiceDefinition : Function2<Scope, ParametersHolder, RefreshTokenService> {

    override fun invoke(scope: Scope, it: ParametersHolder): RefreshTokenService {
        val restClient: RestClient = scope.get()
        return RefreshTokenService(
            retrofit = restClient
        )
    }
}
