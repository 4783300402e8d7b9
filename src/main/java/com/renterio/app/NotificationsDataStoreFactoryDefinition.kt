/*
 * Builds a NotificationsDataStoreFactory for Koin and hands it the NotificationsCacheDataStore
 * resolved from the requesting scope.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.NotificationsCacheDataStore
import com.renterio.app.features.home.repository.NotificationsDataStoreFactory
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificationsDataStoreFactoryDefinition : Function2<Scope, DefinitionParameters, NotificationsDataStoreFactory> {
    /**
     * This is the second link in the chain NotificationsDao, then cache data store, then factory,
     * then repository.
     */
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ) = NotificationsDataStoreFactory(
        scope.get<NotificationsCacheDataStore>(),
    )
}
