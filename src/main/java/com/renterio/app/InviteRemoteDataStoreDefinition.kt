/*
 * Koin definition that builds the InviteRemoteDataStore over the InviteService resolved in the
 * scope; it becomes the remote side of InviteDataStoreFactory.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.InviteRemoteDataStore
import com.renterio.app.features.home.service.InviteService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val InviteRemoteDataStoreDefinition: Scope.(DefinitionParameters) -> InviteRemoteDataStore = {
    InviteRemoteDataStore(inviteService = get<InviteService>())
}
