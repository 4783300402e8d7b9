/*
 * Wraps the cache data store resolved from the Koin scope in a data cache object, ignoring any
 * parameters supplied at injection time.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.repository.NotificationSubscriptionsCacheDataStore
import com.renterio.app.features.youraccount.repository.NotificationSubscriptionsDataCache
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The module registers this as a factory, so each lookup yields a new wrapper around the one
 * shared store.
 */
val NotificationSubscriptionsDataCacheDefinition: Function2<Scope, DefinitionParameters, NotificationSubscriptionsDataCache> =
    { scope, _ ->
        val store = scope.get<NotificationSubscriptionsCacheDataStore>()
        NotificationSubscriptionsDataCache(store)
    }
