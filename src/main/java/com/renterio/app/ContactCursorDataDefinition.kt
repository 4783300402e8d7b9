/*
 * Koin definition that builds a ContactCursorData by resolving its ContactCursorDataStore from the
 * calling scope and wrapping it; any parameters passed at injection time are not read.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.ContactCursorData
import com.renterio.app.features.home.repository.ContactCursorDataStore


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object ContactCursorDataDefinition : Function2<Scope, DefinitionParameters, ContactCursorData> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ContactCursorData {
        // The lookup is by type with no qualifier, and Koin throws here if no
        // ContactCursorDataStore is registered.
        val contactsCacheDataStore: ContactCursorDataStore = scope.get()
        return ContactCursorData(contactsCacheDataStore)
    }
}
