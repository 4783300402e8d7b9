/*
 * Builds a NotificationsCacheDataStore for Koin on top of the NotificationsDao resolved from the
 * requesting scope.
 */
package com.renterio.app

import com.renterio.app.features.home.database.NotificationsDao
import com.renterio.app.features.home.repository.NotificationsCacheDataStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificationsCacheDataStoreDefinition : Function2<Scope, DefinitionParameters, NotificationsCacheDataStore> {
    /**
     * Params are ignored. The data store reads and writes through whichever NotificationsDao the
     * scope returns.
     */
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ) = NotificationsCacheDataStore(
        scope.get<NotificationsDao>(),
    )
}
