/*
 * Koin definition that builds the InviteSignupsRemoteDataStore over the InviteService resolved
 * from the scope.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.InviteSignupsRemoteDataStore
import com.renterio.app.features.home.service.InviteService

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object InviteSignupsRemoteDataStoreDefinition : Function2<Scope, DefinitionParameters, InviteSignupsRemoteDataStore> {
    override fun invoke(scope: Scope, it: DefinitionParameters): InviteSignupsRemoteDataStore {
        // The service is resolved by type, so the remote store calls whichever InviteService is
        // registered.
        val inviteSignupsService: InviteService = scope.get()
        return InviteSignupsRemoteDataStore(inviteSignupsService)
    }
}
