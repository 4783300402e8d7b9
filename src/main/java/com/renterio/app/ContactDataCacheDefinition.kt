/*
 * Koin definition that builds a ContactDataCache around a ContactsCacheDataStore resolved from the
 * calling scope; injection parameters are not read.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.ContactDataCache
import com.renterio.app.features.home.repository.ContactsCacheDataStore


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object ContactDataCacheDefinition : Function2<Scope, DefinitionParameters, ContactDataCache> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ContactDataCache {
        // The lookup has no qualifier, so it matches only a ContactsCacheDataStore definition
        // registered without one.
        val contactsCacheDataStore: ContactsCacheDataStore = scope.get()
        return ContactDataCache(contactsCacheDataStore)
    }
}
