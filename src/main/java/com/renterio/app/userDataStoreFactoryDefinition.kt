/*
 * Builds a UserDataStoreFactory for Koin; each get() resolves one constructor argument by type.
 */
package com.renterio.app

import com.renterio.app.features.user.repository.UserDataStoreFactory
import org.koin.core.definition.Definition

val userDataStoreFactoryDefinition: Definition<UserDataStoreFactory> = {
    UserDataStoreFactory(get(), get())
}
