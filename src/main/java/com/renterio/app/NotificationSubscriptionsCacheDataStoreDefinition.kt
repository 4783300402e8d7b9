/*
 * Builds the cache data store for notification subscriptions from the DAO resolved out of the Koin
 * scope; any injection parameters are ignored.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.database.NotificationSubscriptionsDao
import com.renterio.app.features.youraccount.repository.NotificationSubscriptionsCacheDataStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolution throws if no DAO is registered in the scope.
 */
val NotificationSubscriptionsCacheDataStoreDefinition: Function2<Scope, DefinitionParameters, NotificationSubscriptionsCacheDataStore> =
    { scope, _ ->
        val dao = scope.get<NotificationSubscriptionsDao>()
        NotificationSubscriptionsCacheDataStore(dao)
    }
