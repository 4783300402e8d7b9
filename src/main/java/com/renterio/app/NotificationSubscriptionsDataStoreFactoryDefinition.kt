/*
 * Assembles the data store factory from a local data cache and a remote data source, each fetched
 * from the Koin scope by a string qualifier. The factory receives the local source first and the
 * remote one second.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.repository.NotificationSubscriptionsDataCache
import com.renterio.app.features.youraccount.repository.NotificationSubscriptionsDataStoreFactory
import com.renterio.app.features.youraccount.repository.NotificationSubscriptionsRemoteData
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val NotificationSubscriptionsDataStoreFactoryDefinition: Function2<Scope, DefinitionParameters, NotificationSubscriptionsDataStoreFactory> =
    { scope, _ ->
        val localDataCache =
            scope.get<NotificationSubscriptionsDataCache>(named("localNotificationSubscriptionsData"))
        val remoteDataStore =
            scope.get<NotificationSubscriptionsRemoteData>(named("remoteNotificationSubscriptionsData"))

        NotificationSubscriptionsDataStoreFactory(localDataCache, remoteDataStore)
    }
