/*
 * Wraps the remote data store resolved from the Koin scope in a remote data object; injection
 * parameters are ignored.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.repository.NotificationSubscriptionsRemoteData
import com.renterio.app.features.youraccount.repository.NotificationSubscriptionsRemoteDataStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The module registers this under the qualifier remoteNotificationSubscriptionsData, which the
 * data store factory definition looks up.
 */
val NotificationSubscriptionsRemoteDataDefinition: Function2<Scope, DefinitionParameters, NotificationSubscriptionsRemoteData> =
    { scope, _ ->
        val store = scope.get<NotificationSubscriptionsRemoteDataStore>()
        NotificationSubscriptionsRemoteData(store)
    }
