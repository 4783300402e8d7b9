/*
 * Koin definition that builds InviteService from the RestClient resolved in the scope, passed in
 * under the parameter name retrofit.
 */
package com.renterio.app

import com.renterio.app.features.home.service.InviteService
import com.renterio.rest.RestClient
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val InviteServiceDefinition: Scope.(DefinitionParameters) -> InviteService = {
    InviteService(
        retrofit = get<RestClient>()
    )
}
