/*
 * Builds the remote data store on top of the notification subscriptions service taken from the
 * Koin scope, discarding injection parameters.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.repository.NotificationSubscriptionsRemoteDataStore
import com.renterio.app.features.youraccount.service.NotificationSubscriptionsService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The service is a single in the module, so the store always gets the same service instance.
 */
val NotificationSubscriptionsRemoteDataStoreDefinition: Function2<Scope, DefinitionParameters, NotificationSubscriptionsRemoteDataStore> =
    { scope, _ ->
        val service = scope.get<NotificationSubscriptionsService>()
        NotificationSubscriptionsRemoteDataStore(service)
    }
