/*
 * Builds a UserCacheDataStore for Koin, its argument resolved by get() from registered
 * definitions.
 */
package com.renterio.app

import com.renterio.app.features.user.repository.UserCacheDataStore
import org.koin.core.definition.Definition

val userCacheDataStoreDefinition: Definition<UserCacheDataStore> = {
    UserCacheDataStore(get())
}
