/*
 * Koin definition that assembles a ContactsDataStoreFactory from a local ContactDataCache and a
 * remote ContactCursorData, each looked up under its own named qualifier.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.ContactCursorData
import com.renterio.app.features.home.repository.ContactDataCache
import com.renterio.app.features.home.repository.ContactsDataStoreFactory


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ContactsDataStoreFactoryDefinition : Function2<Scope, DefinitionParameters, ContactsDataStoreFactory> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ContactsDataStoreFactory {
        // Qualified lookups match only definitions registered under exactly these names, so a
        // ContactDataCache or ContactCursorData registered without a qualifier would not be found
        // by these two calls.
        val cacheName = named("localContactsData")
        val localContactsData: ContactDataCache = scope.get(cacheName)
        val remoteName = named("remoteContactsData")
        val remoteContactsData: ContactCursorData = scope.get(remoteName)
        // The local source is passed first and the remote source second.
        return ContactsDataStoreFactory(localContactsData, remoteContactsData)
    }
}
