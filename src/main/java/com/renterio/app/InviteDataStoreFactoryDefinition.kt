/*
 * Koin definition that assembles InviteDataStoreFactory from two resolved stores:
 * InviteCacheDataStore as localDataSource and InviteRemoteDataStore as remoteDataSource.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.InviteCacheDataStore
import com.renterio.app.features.home.repository.InviteDataStoreFactory
import com.renterio.app.features.home.repository.InviteRemoteDataStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Both stores must be registered before this resolves, because Koin's get throws when a type has
 * no definition.
 */
val InviteDataStoreFactoryDefinition: Scope.(DefinitionParameters) -> InviteDataStoreFactory = {
    InviteDataStoreFactory(
        localDataSource = get<InviteCacheDataStore>(),
        remoteDataSource = get<InviteRemoteDataStore>()
    )
}
