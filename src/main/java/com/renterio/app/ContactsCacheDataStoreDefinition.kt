/*
 * Koin definition that builds a ContactsCacheDataStore around the ContactsDao resolved from the
 * same scope, failing if no ContactsDao definition is registered.
 */
package com.renterio.app

import com.renterio.app.features.home.database.ContactsDao
import com.renterio.app.features.home.repository.ContactsCacheDataStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val ContactsCacheDataStoreDefinition: Scope.(DefinitionParameters) -> ContactsCacheDataStore = {
    ContactsCacheDataStore(
        contactsDao = get<ContactsDao>()
    )
}
