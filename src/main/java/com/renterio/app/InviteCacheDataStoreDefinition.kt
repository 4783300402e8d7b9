/*
 * Koin definition that builds the InviteCacheDataStore around the InviteDao resolved from the
 * scope; InviteDataStoreFactory receives it as its local source.
 */
package com.renterio.app

import com.renterio.app.features.home.database.InviteDao
import com.renterio.app.features.home.repository.InviteCacheDataStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val InviteCacheDataStoreDefinition: Scope.(DefinitionParameters) -> InviteCacheDataStore = {
    InviteCacheDataStore(
        inviteDao = get<InviteDao>()
    )
}
